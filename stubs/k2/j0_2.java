// Stand-in for the player library's holder of a releasable part: only the members this project calls.
package k2;

public final class j0_2 {
    public static final class b_2 {
        public a2.g_2.b_2 b;
    }
}
