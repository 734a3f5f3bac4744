// Stand-in for the WebView plugin's generated helpers: the argument check and the reply lists.
package y8;

import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;

public final class a_2 {
    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The success reply: the value alone. */
    public static ArrayList<Object> m0(Object value) {
        return new ArrayList<>(Arrays.asList(value));
    }

    /** The error reply: code, message and details. */
    public static ArrayList<Object> f(Throwable error) {
        return new ArrayList<>(Arrays.asList(
                error.getClass().getSimpleName(), error.getMessage(), Log.getStackTraceString(error)));
    }

    /** The error reply, as f gives it. */
    public static ArrayList<Object> g(Throwable error) {
        return f(error);
    }
}
