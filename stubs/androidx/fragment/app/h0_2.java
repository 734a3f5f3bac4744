// Stand-in for the fragment library's transition helper: only the members this project calls.
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;

public class h0_2 {
    public static void b(int visibility, ArrayList<View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
