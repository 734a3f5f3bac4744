// Stand-in for the performance library's timer: a time reading in microseconds.
package perfclock;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
    public long t = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());

    /** Microseconds from this reading to the other one. */
    public long b(Stopwatch end) {
        return end.t - t;
    }
}
