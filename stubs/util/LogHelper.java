// Stand-in for the media player's log helper: only the members this project calls.
package util;

import android.util.Log;

public final class LogHelper {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
