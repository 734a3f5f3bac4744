// Stand-in for an outside callback type: no members are used.
package qe;

public final class s_2 {
    public interface b_2 {
    }
}
