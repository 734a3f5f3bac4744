// Stand-in for the event handler: keeps the message it handles.
package handlers;

import messages.EventMessage;

public class EventHandler {
    public final EventMessage message;

    public EventHandler(EventMessage message) {
        this.message = message;
    }
}
