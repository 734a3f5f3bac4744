// Stand-in for the media player's media source: only the members this project calls.
package source;

public final class MediaSourceNode {
    public static final class MediaPeriodId {}
}
