// Stand-in for the media player's internal playback loop: only the members this project calls.
package playback;

public class PlaybackLoop {
    public static void deliverMessage(QueuedMessage message) throws PlaybackFailure {
        message.deliver();
    }
}
