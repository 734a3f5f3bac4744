// Stand-in for the media player's audio event listener, handed in by the app.
package audio;

import decoding.DecoderStats;

public interface AudioEventListener {
    void onDisabled(DecoderStats stats);

    final class Dispatcher {
        public AudioEventListener listener;
    }
}
