// Stand-in for the performance library's trace: only the members this project calls.
package com.google.firebase.perf.metrics;

public class Trace {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
