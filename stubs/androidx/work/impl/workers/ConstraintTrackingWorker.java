// Stand-in for the work library's constraint-tracking worker: only the members this project calls.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    /** Guards z and the completion of A. */
    public final Object y = new Object();
    /** Set when the constraints became unmet. */
    public volatile boolean z;
    public final completion.SettableFuture<androidx.work.c_2.a_2> A = new completion.SettableFuture<>();
}
