// Stand-in for an outside callback type: no members are used.
package se;

public final class c_2 {
    public interface b_2 {
    }
}
