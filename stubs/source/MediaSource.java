// Stand-in for the media player's media source: only the members this project calls.
package source;

import java.util.Objects;

public final class MediaSource {
    /** The player's period id, read under the other sources' names too. */
    public static final class MediaPeriodId implements mediasource.MediaSource.PeriodId, mediasource.StreamSource.MediaPeriodId {
        public final Object periodUid;
        private final boolean ad;

        public MediaPeriodId(Object periodUid, boolean ad) {
            this.periodUid = periodUid;
            this.ad = ad;
        }

        public boolean isAd() {
            return ad;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) other).periodUid) && ad == ((MediaPeriodId) other).ad;
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, ad);
        }
    }
}
