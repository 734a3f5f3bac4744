// Stand-in for the performance library's gauge collector: takes readings and keeps them.
package gauges;

import java.util.ArrayList;
import java.util.List;
import perfclock.Stopwatch;
import tracing.ReadingRecord;

public class ReadingCollector {
    public final List<ReadingRecord> readings = new ArrayList<>();

    /** A reading at the stopwatch's time; without a stopwatch there is none. */
    public ReadingRecord takeReading(Stopwatch stopwatch) {
        return stopwatch == null ? null : new ReadingRecord(stopwatch);
    }
}
