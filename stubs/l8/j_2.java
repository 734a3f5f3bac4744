// Stand-in for the player library's video frame release helper: its refresh timings.
package l8;

import android.view.Display;

public class j_2 {
    /** The display's refresh period in nanoseconds. */
    public long k;
    /** The offset before vsync at which frames are released. */
    public long l;

    public static final class b_2 {
        public interface a_2 {
            void h(Display display);
        }
    }
}
