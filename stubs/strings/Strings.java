// Stand-in for the Kotlin runtime's string helper: only the members this project calls.
package strings;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
