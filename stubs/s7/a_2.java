// Stand-in for the player library's ad playback state: its groups, start, duration and skipped count.
package s7;

public final class a_2 implements p6.g_2 {
    public static final String B = "0";
    public static final String C = "1";
    public static final String D = "2";
    public static final String E = "3";

    public final a_3[] groups;
    public final long start;
    public final long duration;
    public final int skipped;

    public a_2(a_3[] groups, long start, long duration, int skipped) {
        this.groups = groups;
        this.start = start;
        this.duration = duration;
        this.skipped = skipped;
    }

    public static final class a_3 {
        public static final String TIME = "0";
        public static final s0.d_2 J = new s0.d_2(29);

        /**
         * Keeps only the time; the library's ad group also holds the ad count, states and
         * durations.
         */
        public final long time;

        public a_3(long time) {
            this.time = time;
        }
    }
}
