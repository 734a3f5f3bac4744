// Stand-in for the performance library's trace: records attributes and metrics until stopped.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final Map<String, String> attributes = new HashMap<>();

    public final Map<String, Long> metrics = new HashMap<>();

    public boolean stopped;

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void putMetric(String name, long value) {
        metrics.put(name, value);
    }

    public void stop() {
        stopped = true;
    }
}
