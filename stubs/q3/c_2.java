// Stand-in for the player library's cues with timing.
package q3;

import java.util.List;

public class c_2 {
    public final List a;
    /** Start time in microseconds. */
    public final long b;
    /** Duration in microseconds. */
    public final long c;

    public c_2(List a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
