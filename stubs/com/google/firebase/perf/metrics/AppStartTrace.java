// Stand-in for the performance library's app-start trace; its transport, not rebuilt here, keeps what it is sent.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import perfclock.Stopwatch;
import perfrecords.ProcessState;
import perfrecords.SessionRecord;
import tracing.MetricRecord;

public class AppStartTrace {
    public Stopwatch classLoadTime = new Stopwatch();
    public Stopwatch C;
    public Stopwatch D;
    public Stopwatch E;
    public final Sessions K = new Sessions();
    public final Transport u = new Transport();
    public Stopwatch J;
    public Object v = new Object();
    public final MetricRecord.Builder x = MetricRecord.newBuilder();
    public Stopwatch A;
    public boolean O;
    public int M;

    /** When the app's classes were loaded. */
    public Stopwatch g() {
        return classLoadTime;
    }

    /** When the process started, where that is known (A); else when the classes were loaded. */
    public Stopwatch i() {
        return A != null ? A : classLoadTime;
    }

    /** Hands the finished trace to the transport. */
    public void k(MetricRecord.Builder trace) {
        u.c(trace.build(), ProcessState.FOREGROUND_BACKGROUND);
    }

    public static class Sessions {
        public SessionRecord session = new SessionRecord();

        /** The current session. */
        public SessionRecord a() {
            return session;
        }
    }

    public static class Transport {
        public final ArrayList<Object[]> sent = new ArrayList<>();

        public void c(MetricRecord trace, ProcessState state) {
            sent.add(new Object[] {trace, state});
        }
    }
}
