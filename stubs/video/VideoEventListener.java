// Stand-in for the media player's video event listener, handed in by the app.
package video;

import decoding.DecoderStats;

public interface VideoEventListener {
    void onDisabled(DecoderStats stats);

    final class Dispatcher {
        public VideoEventListener listener;
    }
}
