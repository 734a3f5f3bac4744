// Stand-in for the media player's analytics event: holds the stamp and kind it was made with.
package analytics;

public class EventDispatch {
    public final PlaybackEventListener.EventStamp stamp;

    public final int kind;

    public EventDispatch(PlaybackEventListener.EventStamp stamp, int kind) {
        this.stamp = stamp;
        this.kind = kind;
    }
}
