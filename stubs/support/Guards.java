// Stand-in for the support library's checks: only the members this project calls.
package support;

public final class Guards {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
