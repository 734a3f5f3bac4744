// Stand-in for the player library's thumb rating: unset, or up or down.
package p6;

public final class m1_2 implements g_2 {
    public static final String x = "1";
    public static final String y = "2";

    public final boolean rated;
    public final boolean thumbsUp;

    public m1_2() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public m1_2(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
