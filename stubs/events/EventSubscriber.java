// Stand-in for the event subscriber: only the members this project calls.
package events;

import handlers.EventHandler;
import java.util.ArrayList;
import messages.EventMessage;

public class EventSubscriber {
    public final ArrayList<EventHandler> pending = new ArrayList<>();

    /** A handler for the message, or null when there is no message to handle. */
    public EventHandler createHandler(EventMessage message) {
        return message == null ? null : new EventHandler(message);
    }
}
