// Stand-in for the media player's media source: only the members this project calls.
package mediasource;

public final class MediaSource {
    public interface PeriodId {}
}
