// Stand-in for the performance library's app-start trace; its transport, not rebuilt here, keeps what it is sent.
package com.google.firebase.perf.metrics;

import events.EventMessage;
import java.util.ArrayList;
import perfclock.Stopwatch;
import perfrecords.ProcessState;
import perfrecords.SessionRecord;
import tracing.MetricRecord;

public class AppStartTrace {
    public static final EventMessage P = new EventMessage();
    public Stopwatch classLoadTime = new Stopwatch();
    public Stopwatch C;
    public Stopwatch D;
    public Stopwatch E;
    public final Sessions K = new Sessions();
    public final Transport u = new Transport();

    /** When the app's classes were loaded. */
    public Stopwatch g() {
        return classLoadTime;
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
