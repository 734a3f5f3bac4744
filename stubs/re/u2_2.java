// Stand-in for the WebView plugin's web view host: its platform web view.
package re;

import android.content.Context;
import android.webkit.WebView;

public final class u2_2 {
    public static class a_2 extends WebView {
        public a_2(Context context) {
            super(context);
        }
    }
}
