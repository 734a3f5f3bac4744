// Stand-in for the crash-reporting library's entry point: one shared instance around its core.
package crashreport;

import crash.CrashReporter;
import work.QueuedTask;

public class CrashlyticsFacade {
    private static final CrashlyticsFacade instance = new CrashlyticsFacade();

    public final CrashReporter core = new CrashReporter();

    public static CrashlyticsFacade getInstance() {
        return instance;
    }

    /** Sets the key on the core's worker, after what was queued before. */
    public void setCustomKey(String key, String value) {
        core.workers.common.submit(new QueuedTask(core, key, value, 5));
    }
}
