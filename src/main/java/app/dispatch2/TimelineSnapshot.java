package app.dispatch2;

import java.util.Map;
import media.Timeline;

/** The playlist's timeline: one timeline per holder, and each period's offset in its window. */
public class TimelineSnapshot extends Timeline {
    public final Timeline[] timelines;
    private final Map<Object, Long> periodOffsets;

    public TimelineSnapshot(Timeline[] timelines, Map<Object, Long> periodOffsets) {
        this.timelines = timelines;
        this.periodOffsets = periodOffsets;
    }

    @Override
    public boolean isEmpty() {
        return periodOffsets.isEmpty();
    }

    @Override
    public void getPeriodByUid(Object uid, Period period) {
        period.offset = periodOffsets.get(uid);
    }
}
