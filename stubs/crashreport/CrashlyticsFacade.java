// Stand-in for the crash-reporting library's entry point: one shared instance around its core.
package crashreport;

import crash.CrashReporter;

public class CrashlyticsFacade {
    private static final CrashlyticsFacade instance = new CrashlyticsFacade();

    public final CrashReporter core = new CrashReporter();

    public static CrashlyticsFacade getInstance() {
        return instance;
    }
}
