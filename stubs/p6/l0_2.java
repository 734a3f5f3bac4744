// Stand-in for the player library's media item: its live configuration.
package p6;

public final class l0_2 {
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
