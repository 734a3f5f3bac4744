// Stand-in for the player library's error codes: only the members this project calls.
package p6;

public final class c0_2 {
    public static final int e0 = 0;
}
