// Stand-in for the font loader of the support library: only the members this project calls.
package fonts;

import android.graphics.Typeface;

public final class FontLoader {
    public interface Callback {
        void onLoaded(Typeface typeface);
    }
}
