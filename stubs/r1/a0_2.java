// Stand-in for the player library's util helpers: only the members this project calls.
package r1;

public final class a0_2 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
