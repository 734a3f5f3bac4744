// Stand-in for the media player's RTSP client: keeps the message handed to a receiver.
package androidx.media3.exoplayer.rtsp;

import java.util.List;

public final class d_2 {
    public static class b_2 {
        public List message;

        public static void a(b_2 receiver, List message) {
            receiver.message = message;
        }
    }
}
