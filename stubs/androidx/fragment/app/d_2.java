// Stand-in for the fragment library's default special-effects controller: only the members this project calls.
package androidx.fragment.app;

public class d_2 extends q0_2 {
    public static class g_2 {}
}
