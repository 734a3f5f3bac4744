// Stand-in for the event dispatcher's payload: a key and its value.
package dispatch;

public class EventPayload {
    public final Object key;
    public final Object value;

    public EventPayload(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
