package app.dispatch2;

import media.Timeline;
import source.MediaSource;

/** Where playback stands: its timeline, its period and the positions in it. */
public class PlaybackPosition {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long requestedPosition;
    public long position;
}
