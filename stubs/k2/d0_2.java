// Stand-in for an outside view matcher.
package k2;

import android.view.View;

public final class d0_2 {
    public interface a_2 {
        boolean g(View view);
    }
}
