// Stand-in for the media player's DASH source: the calls are kept on the instance.
package androidx.media3.exoplayer.dash;

import java.util.ArrayList;

public class DashMediaSource {
    public final ArrayList<Boolean> calls = new ArrayList<>();

    public void C(boolean value) {
        calls.add(value);
    }
}
