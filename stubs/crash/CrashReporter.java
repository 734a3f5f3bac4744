// Stand-in for the crash-reporting core: only the members this project calls.
package crash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import metering.ExceptionCounters;
import preferences.SettingsProvider;

public class CrashReporter {
    public final CrashReportingSettings settings = new CrashReportingSettings();
    public final ExceptionCounters counters = new ExceptionCounters();
    public final Worker worker = new Worker();
    public final Worker workers = worker;
    public final HashMap<String, String> keys = new HashMap<>();
    public final ArrayList<LogTask> log = new ArrayList<>();
    public final ArrayList<Throwable> nonFatalErrors = new ArrayList<>();

    public long startTime = System.currentTimeMillis();

    public CrashController controller = new CrashController();

    public String identifier;

    /** Makes the provider the one that later reports are handled with. */
    public void applySettings(SettingsProvider provider) {
        settings.settingsProvider = provider;
    }

    /** The reporter's background worker: one thread that runs what is submitted, in order. */
    public static class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "crash-worker");
            thread.setDaemon(true);
            return thread;
        });
        public final ExecutorService common = queue;
    }
}
