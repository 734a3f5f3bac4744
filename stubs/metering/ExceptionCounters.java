// Stand-in for the crash-reporting library's exception counters: how many were recorded and dropped.
package metering;

import java.util.concurrent.atomic.AtomicInteger;

public class ExceptionCounters {
    public final AtomicInteger recorded = new AtomicInteger();
    public final AtomicInteger dropped = new AtomicInteger();
}
