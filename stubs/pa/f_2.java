// Stand-in for Guava's object helpers: only the members this project calls.
package pa;

public final class f_2 {
    public static Object a(Object first, Object second) {
        return first != null ? first : second;
    }
}
