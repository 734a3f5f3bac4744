// Stand-in for the crash-reporting controller: only the members this project calls.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;
import tasks.PendingResult;

public class CrashController {
    public final AtomicBoolean unsentReportsChecked = new AtomicBoolean();

    public final UnsentReports unsentReports = new UnsentReports();

    /** Its task completes once the reporter knows whether unsent reports exist. */
    public static final class UnsentReports {
        public final PendingResult task = new PendingResult();
    }
}
