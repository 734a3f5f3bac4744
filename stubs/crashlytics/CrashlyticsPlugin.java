// Stand-in for the Flutter crash-reporting plugin: only the members this project calls.
package crashlytics;

import java.util.Map;

public class CrashlyticsPlugin {
    /** Reads "class", "method", "file" and "line"; an element without class, method or line gives null. */
    public static StackTraceElement toStackTraceElement(Map element) {
        try {
            int line = ((Number) element.get("line")).intValue();
            return new StackTraceElement((String) element.get("class"), (String) element.get("method"), (String) element.get("file"), line);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
