// Stand-in for the work library's constraint-tracking worker: only the members this project calls.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.c_2;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public Context t;
    public Object x;
    public final Parameters u = new Parameters();
    /** Guards z and the completion of A. */
    public final Object y = new Object();
    /** Set when the constraints became unmet. */
    public volatile boolean z;
    public final completion.SettableFuture<androidx.work.c_2.a_2> A = new completion.SettableFuture<>();
    public c_2 B;

    /** Called by the constraint monitor; once unmet, the delegate's result gives way to a retry. */
    public void onConstraintsChanged(boolean met) {
        if (!met) {
            synchronized (y) {
                z = true;
            }
        }
    }

    public static class Parameters {
        public final UUID a = UUID.randomUUID();
        public final Data b = new Data();
        public Executor c;
        public Factory e;
    }

    /** The input data. */
    public static class Data {
        public final HashMap<String, Object> a = new HashMap<>();
    }

    /** The worker factory, handed in by the app: a worker for the class name, or null. */
    public interface Factory {
        c_2 a(Context context, String className, Object parameters);
    }
}
