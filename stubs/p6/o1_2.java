// Stand-in for the player library's tracks: the list of track groups, each with its support and selection.
package p6;

public final class o1_2 implements g_2 {
    public static final String v = "0";

    public final qa.o0_2 groups;

    public o1_2(qa.o0_2 groups) {
        this.groups = groups;
    }

    public static final class a_2 implements g_2 {
        public static final g_2.a_2 C = new app.services.MultiTypeAdapter(15);
        public static final String y = "0";
        public static final String z = "1";
        public static final String A = "2";
        public static final String B = "3";

        public final r7.i0_2 group;
        public final boolean adaptive;
        public final int[] supports;
        public final boolean[] selected;

        /**
         * Takes the arrays as given, without the library's check that their lengths match the
         * group's.
         */
        public a_2(r7.i0_2 group, boolean adaptive, int[] supports, boolean[] selected) {
            this.group = group;
            this.adaptive = adaptive;
            this.supports = supports;
            this.selected = selected;
        }
    }
}
