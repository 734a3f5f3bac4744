// Stand-in for the media player's RTSP part: the call is kept on the instance.
package androidx.media3.exoplayer.rtsp;

public class f_2 {
    public boolean ran;

    public static void z(f_2 part) {
        part.ran = true;
    }
}
