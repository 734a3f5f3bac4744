// Stand-in for the player library's playback state: its track selection.
package p6;

public class y0_2 {
    public final Selection i = new Selection();

    public static class Selection {
        /** The selected tracks. */
        public Object d;
    }
}
