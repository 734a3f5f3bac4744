// Stand-in for the crash-reporting core's log writer: adds one entry to the core's log.
package crash;

public class LogTask implements Runnable {
    public final CrashReporter core;

    public final long elapsedMs;

    public final String message;

    public LogTask(CrashReporter core, long elapsedMs, String message) {
        this.core = core;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(this);
    }
}
