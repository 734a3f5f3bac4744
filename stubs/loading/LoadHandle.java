// Stand-in for the media player's load callback, handed in by the player.
package loading;

public interface LoadHandle {
    void complete();
}
