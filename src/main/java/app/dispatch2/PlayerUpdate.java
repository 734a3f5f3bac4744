package app.dispatch2;

/** Updates that the playback thread sends to the player. */
public final class PlayerUpdate {
    /** One update: the acknowledgments it brings in and the playback it moves to. */
    public static class Change {
        public int acknowledged;
        public boolean hasDiscontinuity;
        public int discontinuityReason;
        public PlaybackPosition playback;
    }
}
