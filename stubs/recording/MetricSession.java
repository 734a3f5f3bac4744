// Stand-in for the performance library's HTTP metric: only the members this project calls.
package recording;

import java.util.HashMap;

public class MetricSession {
    public final MetricRecorder recorder = new MetricRecorder();
    public final HashMap<String, String> attributes = new HashMap<>();
    public boolean stopped;

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void stop() {
        stopped = true;
    }
}
