// Stand-in for the player library's log: only the members this project calls.
package k8;

import android.util.Log;

public final class n_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
