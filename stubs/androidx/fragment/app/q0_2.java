// Stand-in for the fragment library's special-effects controller: only the members this project calls.
package androidx.fragment.app;

import java.util.ArrayList;

public class q0_2 {
    public final ArrayList<b_2> b = new ArrayList<>();
    public final ArrayList<b_2> c = new ArrayList<>();

    public static class b_2 {}

    public interface c_2 {
        void c(d_2.g_2 container);
    }
}
