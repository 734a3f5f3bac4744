// Stand-in for the player library's player: the listener it reports to.
package p6;

public final class a1_2 {
    public interface b_2 {
        void Z(n_2 error);

        default void i0(r6.d_2 value) {
        }

        default void n0(Object tracks) {
        }

        default void M(h7.a_2 value) {
        }

        default void T(m0_2 metadata) {
        }

        default void t(java.util.List cues) {
        }

        default void u(l8.n_2 size) {
        }
    }
}
