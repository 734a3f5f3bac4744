// Stand-in for the performance library's transport, whose backend is not rebuilt here: it keeps what it is given.
package transport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import metrics.AppState;
import metrics.MetricRecord;

public class EventDispatcher {
    public final ArrayList<List<Object>> dispatched = new ArrayList<>();

    public void dispatch(MetricRecord.Builder record, AppState state) {
        dispatched.add(Arrays.asList(record, state));
    }
}
