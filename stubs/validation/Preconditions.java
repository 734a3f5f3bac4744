// Stand-in for the media player's precondition checks: only the members this project calls.
package validation;

public final class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
