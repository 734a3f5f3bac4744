// Stand-in for the window library's sidecar adapter: only the members this project calls.
package androidx.window.layout.adapter.sidecar;

import java.util.function.Consumer;
import layout.LayoutInfo;

public class b_2 {
    public static class b_3 {
        public Consumer<LayoutInfo> c;
    }
}
