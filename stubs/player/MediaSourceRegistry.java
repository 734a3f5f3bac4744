// Stand-in for the media player's source registry: only the members this project calls.
package player;

import mediasource.MediaEventListener;

public class MediaSourceRegistry {
    public MediaEventListener eventListener;

    public static class ForwardingListener {
        public MediaSourceRegistry owner;
    }
}
