// Stand-in for the profile installer's start-up initializer: only the members this project calls.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static final class b_2 {
        /** An asynchronous Handler on the looper (API 28 and later). */
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
