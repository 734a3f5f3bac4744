// Stand-in for the WebView support library's argument checks: only the member this project calls.
package arguments;

public class ArgumentChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
