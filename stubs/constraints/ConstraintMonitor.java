// Stand-in for the work library's constraint watch: only the members this project calls.
package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import specs.WorkSpec;

public final class ConstraintMonitor {
    /** On each change of the trackers, checks the spec on the dispatcher and tells the worker, until cancelled. */
    public static Job monitor(ConstraintTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, ConstraintTrackingWorker worker) {
        Runnable watch = () -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> worker.onConstraintsChanged(tracker.isConstrained(spec)));
        tracker.trackers.watchers.add(watch);
        Job job = JobKt.Job(null);
        job.invokeOnCompletion(cause -> {
            tracker.trackers.watchers.remove(watch);
            return Unit.INSTANCE;
        });
        return job;
    }
}
