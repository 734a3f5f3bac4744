// Stand-in for an event dispatcher: its router and whether it is enabled.
package routing;

public class EventDispatcher {
    public EventRouter router = new EventRouter();
    public boolean enabled;
}
