// Stand-in for the player library's track selection override: a group and the chosen indices.
package i8;

import java.util.List;

public final class k_2 implements p6.g_2 {
    public static final String v = "0";
    public static final String w = "1";

    public final r7.i0_2 group;
    public final List<Integer> tracks;

    public k_2(r7.i0_2 group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
