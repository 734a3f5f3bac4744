// Stand-in for the player library's player: the listener it reports to.
package player;

public final class Player {
    public interface Listener {
        void onRenderedFirstFrame();

        void onSeekProcessed();
    }
}
