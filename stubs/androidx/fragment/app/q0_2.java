// Stand-in for the fragment library's special-effects controller: keeps the operations it is handed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class q0_2 {
    public final List<c_2> applied = new ArrayList<>();

    public void a(c_2 operation) {
        applied.add(operation);
    }

    public static class c_2 {}
}
