// Stand-in for the emoji library's font loader; the font provider, not rebuilt here, is handed in.
package androidx.emoji2.text;

import android.content.Context;
import fontinfo.FontResult;
import java.util.concurrent.Callable;

public class g_2 {
    public static class b_2 {
        public Context a;
        public Object c;
        public final Object d = new Object();
        public d_2.h_2 h;
        public Callable<FontResult> provider;
        public boolean finished;

        /** Fetches the font from the provider. */
        public FontResult d() throws Exception {
            return provider.call();
        }

        public void b() {
            finished = true;
        }
    }
}
