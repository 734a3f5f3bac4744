// Stand-in for the crash-reporting controller, whose backend is not rebuilt here: it keeps its reports.
package crash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import preferences.SettingsProvider;

public class CrashReportingSettings {
    public SettingsProvider settingsProvider;
    public final HashMap<String, String> keys = new HashMap<>();
    public final ArrayList<Report> reports = new ArrayList<>();

    public void setKey(String key, String value) {
        keys.put(key, value);
    }

    /** Handles the throwable as a report that carries the keys set so far. */
    public void handleException(SettingsProvider provider, Thread thread, Throwable throwable, boolean onDemand) {
        reports.add(new Report(provider, thread, throwable, onDemand, new HashMap<>(keys)));
    }

    public static final class Report {
        public final SettingsProvider provider;
        public final Thread thread;
        public final Throwable throwable;
        public final boolean onDemand;
        public final Map<String, String> keys;

        Report(SettingsProvider provider, Thread thread, Throwable throwable, boolean onDemand, Map<String, String> keys) {
            this.provider = provider;
            this.thread = thread;
            this.throwable = throwable;
            this.onDemand = onDemand;
            this.keys = keys;
        }
    }
}
