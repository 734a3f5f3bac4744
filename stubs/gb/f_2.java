// Stand-in for Crashlytics' logger.
package gb;

import android.util.Log;

/**
 * Debug messages go out without the isLoggable check that Crashlytics' logger makes first.
 */
public class f_2 {
    public static final f_2 a = new f_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void d(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
