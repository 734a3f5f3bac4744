// Stand-in for the media player's audio event listener, handed in by the app.
package audio;

import decoder.ReuseEvaluation;
import decoding.DecoderStats;
import player.Format;

public interface AudioEventListener {
    void onDisabled(DecoderStats stats);

    void notifyFormatChanging();

    void onInputFormatChanged(Format format, ReuseEvaluation evaluation);

    final class Dispatcher {
        public AudioEventListener listener;
    }
}
