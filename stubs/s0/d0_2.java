// Stand-in for the core library's view helpers: hands content to the view.
package s0;

import android.view.ContentInfo;
import android.view.View;

public final class d0_2 {
    /** What the view did not take; null when it took everything. */
    public static ContentInfo j(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
