// Stand-in for an outside callback type: no members are used.
package u1;

public final class f_2 {
    public interface a_2 {
    }
}
