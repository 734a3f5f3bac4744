package app.dispatch2;

import java.util.ArrayList;
import media.Timeline;

/** The player's side of the playback: what it shows until the pending updates are all in. */
public class PlayerState {
    public int pendingAcks;
    public int discontinuityReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackPosition playback;
    public int maskingIndex;
    public long maskingPositionMs;
    public final ArrayList<Holder> holders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    // How the last applied playback is reported.
    public int changeReason;
    public boolean discontinuity;
    public long discontinuityPosition;
    public int transitionReason;

    public void updatePlayback(PlaybackPosition playback, int changeReason, boolean discontinuity, int discontinuityReason, long discontinuityPosition, int transitionReason) {
        this.playback = playback;
        this.changeReason = changeReason;
        this.discontinuity = discontinuity;
        this.discontinuityReason = discontinuityReason;
        this.discontinuityPosition = discontinuityPosition;
        this.transitionReason = transitionReason;
    }

    /** One playlist item, with its part of the timeline. */
    public static class Holder {
        public Timeline timeline;
    }
}
