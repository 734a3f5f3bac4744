// Stand-in for the work library's logger: writes to the log at or above its level.
package logging;

import android.util.Log;

public abstract class Logger {
    /**
     * Fixed here, unlike the work library, whose setLogger replaces it.
     */
    private static final Logger instance = new LogcatLogger();

    public static Logger get() {
        return instance;
    }

    public abstract void error(String tag, String message);

    public abstract void debug(String tag, String message);

    public static class LogcatLogger extends Logger {
        public int loggingLevel = Log.INFO;

        @Override
        public void error(String tag, String message) {
            if (loggingLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public void debug(String tag, String message) {
            if (loggingLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }
    }
}
