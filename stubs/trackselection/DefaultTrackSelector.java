// Stand-in for the player library's default track selector: the override of one group's tracks.
package trackselection;

public final class DefaultTrackSelector {
    public static final class SelectionOverride implements player.Bundleable {
        public static final String FIELD_GROUP_INDEX = "0";
        public static final String FIELD_TRACKS = "1";
        public static final String FIELD_TRACK_TYPE = "2";

        public final int groupIndex;
        public final int trackType;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int trackType, int[] tracks) {
            this.groupIndex = groupIndex;
            this.trackType = trackType;
            this.tracks = tracks;
        }
    }
}
