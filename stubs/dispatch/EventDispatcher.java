// Stand-in for the event dispatcher, whose receivers are not rebuilt here: it keeps what it is given.
package dispatch;

import java.util.ArrayList;

public class EventDispatcher {
    public final ArrayList<EventPayload> dispatched = new ArrayList<>();

    public void dispatch(Object key, Object value) {
        dispatched.add(new EventPayload(key, value));
    }
}
