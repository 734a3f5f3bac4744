// Stand-in for a tracker, handed in by the caller.
package tracking;

public interface Tracker {
    void flush();
}
