// Stand-in for the crash-reporting core: only the members this project calls.
package crash;

import metering.ExceptionCounters;
import preferences.SettingsProvider;

public class CrashReporter {
    public final CrashReportingSettings settings = new CrashReportingSettings();
    public final ExceptionCounters counters = new ExceptionCounters();

    /** Makes the provider the one that later reports are handled with. */
    public void applySettings(SettingsProvider provider) {
        settings.settingsProvider = provider;
    }
}
