// Stand-in for the media player's timeline: only the members this project calls.
package media;

import player.MediaItem;

public abstract class Timeline {
    /**
     * Abstract in this stub; the library's Timeline makes isEmpty final and returns whether its
     * window count is zero.
     */
    public abstract boolean isEmpty();

    /** Fills period with the period that has this uid. */
    public abstract void getPeriodByUid(Object uid, Period period);

    public static class Period {
        /** Added to a position in the period to give the position in its window. */
        public long offset;
    }

    /** One window of a timeline; set stores each value in the field of its name. */
    public static final class Window implements player.Bundleable {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public static final String FIELD_MEDIA_ITEM = "1";
        public static final String FIELD_PRESENTATION_START_TIME_MS = "2";
        public static final String FIELD_WINDOW_START_TIME_MS = "3";
        public static final String FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS = "4";
        public static final String FIELD_IS_SEEKABLE = "5";
        public static final String FIELD_IS_DYNAMIC = "6";
        public static final String FIELD_LIVE_CONFIGURATION = "7";
        public static final String FIELD_IS_PLACEHOLDER = "8";
        public static final String FIELD_DEFAULT_POSITION_US = "9";
        public static final String FIELD_DURATION_US = "10";
        public static final String FIELD_FIRST_PERIOD_INDEX = "11";
        public static final String FIELD_LAST_PERIOD_INDEX = "12";
        public static final String FIELD_POSITION_IN_FIRST_PERIOD_US = "13";

        public Object uid;
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.LiveConfiguration liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
        public boolean isPlaceholder;

        /**
         * Unlike the library's Window.set, this keeps a null media item as null, leaves
         * isPlaceholder unchanged and returns nothing rather than the window.
         */
        public void set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        }
    }
}
