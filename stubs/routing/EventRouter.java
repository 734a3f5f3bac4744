// Stand-in for an event router: its two routes.
package routing;

public class EventRouter {
    public final Route primary = new Route();
    public final Route secondary = new Route();

    public static class Route {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
