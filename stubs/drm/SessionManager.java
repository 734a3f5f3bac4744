// Stand-in for the media player's DRM session manager, handed in by the player.
package drm;

public interface SessionManager {
    void handle(Object first, Object second);

    final class Request {
        public Object first;

        public Object second;
    }
}
