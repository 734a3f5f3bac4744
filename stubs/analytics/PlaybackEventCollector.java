// Stand-in for the media player's analytics collector: sends each event to its listeners.
package analytics;

import java.util.ArrayList;

public class PlaybackEventCollector {
    public final Listeners listeners = new Listeners();

    public PlaybackEventListener.EventStamp currentEventStamp() {
        return new PlaybackEventListener.EventStamp();
    }

    public void sendEvent(PlaybackEventListener.EventStamp stamp, int id, EventDispatch event) {
        for (PlaybackEventListener listener : listeners.active) {
            listener.onEvent(stamp, id, event);
        }
    }

    public static class Listeners {
        public final ArrayList<PlaybackEventListener> active = new ArrayList<>();

        /** Drops every listener, so no later event reaches them. */
        public void release() {
            active.clear();
        }
    }
}
