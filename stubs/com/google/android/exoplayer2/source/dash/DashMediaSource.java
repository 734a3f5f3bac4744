// Stand-in for the older media player's DASH source: the calls are counted on the instance.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public int calls;

    public void x() {
        calls++;
    }
}
