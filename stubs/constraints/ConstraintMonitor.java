// Stand-in for the work library's constraint watch: only the members this project calls.
package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import coroutines.Dispatcher;
import coroutines.Job;
import specs.WorkSpec;

public final class ConstraintMonitor {
    /** On each change of the trackers, checks the spec on the dispatcher and tells the worker, until cancelled. */
    public static Job monitor(ConstraintTracker tracker, WorkSpec spec, Dispatcher dispatcher, ConstraintTrackingWorker worker) {
        Runnable watch = () -> dispatcher.execute(() -> worker.onConstraintsChanged(tracker.isConstrained(spec)));
        tracker.trackers.watchers.add(watch);
        return new Job(() -> tracker.trackers.watchers.remove(watch));
    }
}
