// Stand-in for the media player's analytics listener: receives the events its collector sends.
package analytics;

public interface PlaybackEventListener {
    void onEvent(EventStamp stamp, int id, EventDispatch event);

    final class EventStamp {}
}
