// Stand-in for the media player's progressive source, handed in as a period's listener.
package mediasource;

public interface ProgressiveSource {
    void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
}
