// Stand-in for the profile installer's start-up initializer: only the members this project calls.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ProfileInstallerInitializer {
    /** The contexts that profile writes ran for: writing the runtime's profile is the device's work, not rebuilt. */
    public static final BlockingQueue<Context> written = new LinkedBlockingQueue<>();

    /** Starts the profile write for the context on a background thread. */
    public static void writeInBackground(Context context) {
        new Thread(() -> written.add(context)).start();
    }

    public static final class b_2 {
        /** An asynchronous Handler on the looper (API 28 and later). */
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
