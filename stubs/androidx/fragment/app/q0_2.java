// Stand-in for the fragment library's special-effects controller: keeps the operations it is handed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class q0_2 {
    public final ArrayList<b_2> b = new ArrayList<>();
    public final ArrayList<b_2> c = new ArrayList<>();
    public final List<c_2> applied = new ArrayList<>();

    public void a(c_2 operation) {
        applied.add(operation);
    }

    public static class b_2 {}

    public interface c_2 {
        void c(d_2.g_2 container);
    }
}
