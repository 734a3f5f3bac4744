// Stand-in for the scan manager: only the members this project calls.
package scanning;

import android.os.Looper;
import discovery.ScanResult;
import java.util.ArrayList;

public class ScanManager {
    public int activeCount;
    public Looper looper;
    public final ArrayList<ScanCallbackTask> pendingTasks = new ArrayList<>();

    public Session acquireSession(Looper looper, Object dispatcher, ScanResult result, boolean flag) {
        return new Session(looper, dispatcher, result, flag);
    }

    /** A session, keeping what it was acquired with. */
    public static final class Session {
        public final Looper looper;
        public final Object dispatcher;
        public final ScanResult result;
        public final boolean flag;

        Session(Looper looper, Object dispatcher, ScanResult result, boolean flag) {
            this.looper = looper;
            this.dispatcher = dispatcher;
            this.result = result;
            this.flag = flag;
        }
    }

    public static class ScanCallbackTask {
        public ScanManager owner;
        public boolean released;
        public Object dispatcher;
        public Object session;
    }
}
