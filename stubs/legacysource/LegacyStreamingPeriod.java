// Stand-in for the older media player's progressive period: only the members this project calls.
package legacysource;

import java.util.Collections;
import java.util.Map;

public class LegacyStreamingPeriod {
    public static final Map<String, String> metadataHeaders = Collections.emptyMap();

    public boolean prepared;

    public void finishPrepare() {
        prepared = true;
    }
}
