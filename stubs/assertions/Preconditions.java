// Stand-in for the media player's argument checks: passes on true, throws on false.
package assertions;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        y8.a_2.r(expression);
    }
}
