// Stand-in for an argument check of the outside code: passes on true, throws on false.
package y8;

public final class a_2 {
    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
