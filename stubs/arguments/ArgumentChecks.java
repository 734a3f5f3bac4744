// Stand-in for the WebView support library's argument checks: Kotlin's own null check under this name.
package arguments;

import kotlin.jvm.internal.Intrinsics;

public class ArgumentChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
