// Stand-in for the performance library's gauge reading: holds the stopwatch it was taken with.
package tracing;

import perfclock.Stopwatch;

public final class ReadingRecord {
    public final Stopwatch stopwatch;

    public ReadingRecord(Stopwatch stopwatch) {
        this.stopwatch = stopwatch;
    }
}
