// Stand-in for the media player's queued message, handed in by the player.
package playback;

public interface QueuedMessage {
    void deliver() throws PlaybackFailure;
}
