// Stand-in for the player library's track group array: its groups in order.
package source;

public final class TrackGroupArray implements player.Bundleable {
    public static final String FIELD_TRACK_GROUPS = "0";

    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
