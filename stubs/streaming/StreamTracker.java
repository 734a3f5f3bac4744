// Stand-in for the media player's stream tracker: only the members this project calls.
package streaming;

public final class StreamTracker {
    public static final int defaultCode = 0;
}
