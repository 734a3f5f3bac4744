// Stand-in for the components library's event handler, handed in by the subscriber.
package events;

public interface EventHandler {
    void handle(Event event);
}
