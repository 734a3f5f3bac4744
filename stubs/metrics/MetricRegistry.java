// Stand-in for the performance plugin's handle registry: live sessions and traces by handle.
package metrics;

import com.google.firebase.perf.metrics.Trace;
import java.util.HashMap;
import recording.MetricSession;

public final class MetricRegistry {
    public static final HashMap<Integer, MetricSession> sessions = new HashMap<>();
    public static final HashMap<Integer, Trace> traces = new HashMap<>();
}
