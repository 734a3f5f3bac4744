// Stand-in for the profile installer, whose profile writing is not rebuilt here: it keeps the last request.
package androidx.profileinstaller;

import android.content.Context;
import java.util.concurrent.Executor;

public class c_2 {
    public static final Object a = new Object();
    public static Object[] request;

    public static void b(Context context, Executor executor, Object diagnostics, boolean force) {
        executor.execute(() -> request = new Object[] {context, diagnostics, force});
    }
}
