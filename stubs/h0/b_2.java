// Stand-in for the core library's activity helpers.
package h0;

import android.app.Activity;

public final class b_2 {
    public static void f(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
