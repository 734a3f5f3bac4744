// Stand-in for the player library's media item: its clipping and live configurations.
package p6;

public final class l0_2 {
    /** A clipping configuration: start, end and three flags. */
    public static class a_2 {
        /**
         * Built from a builder whose fields all start at zero or false, so this unset clipping
         * ends at zero, while the library's unset clipping ends at the end of the source.
         */
        public static final a_2 y = new a_2(new a_3());
        public static final String z = "0";
        public static final String A = "1";
        public static final String B = "2";
        public static final String C = "3";
        public static final String D = "4";

        public final long t;
        public final long u;
        public final boolean v;
        public final boolean w;
        public final boolean x;

        a_2(a_3 builder) {
            t = builder.a;
            u = builder.b;
            v = builder.c;
            w = builder.d;
            x = builder.e;
        }

        public static final class a_3 {
            public long a;
            public long b;
            public boolean c;
            public boolean d;
            public boolean e;
        }
    }

    /** The clipping properties a bundle is read into. */
    public static final class b_2 extends a_2 implements g_2 {
        public b_2(l0_2.a_2.a_3 builder) {
            super(builder);
        }
    }

    public static final class d_2 implements g_2 {
        public static final String z = "0";
        public static final String A = "1";
        public static final String B = "2";
        public static final String C = "3";
        public static final String D = "4";

        public final long targetOffset;
        public final long minOffset;
        public final long maxOffset;
        public final float minSpeed;
        public final float maxSpeed;

        public d_2(long targetOffset, long minOffset, long maxOffset, float minSpeed, float maxSpeed) {
            this.targetOffset = targetOffset;
            this.minOffset = minOffset;
            this.maxOffset = maxOffset;
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
        }
    }
}
