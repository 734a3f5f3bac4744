// Stand-in for the Kotlin runtime's string helper: joins a prefix and a text.
package a0;

public final class g_2 {
    public static String k(String prefix, Object text) {
        return prefix + text;
    }
}
