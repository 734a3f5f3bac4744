// Stand-in for a reference counter: the count and the listener told when it reaches zero.
package refcount;

public class RefCounter {
    public int count;
    public Listener listener;

    /** Handed in by the caller. */
    public interface Listener {
        void onZero();
    }
}
