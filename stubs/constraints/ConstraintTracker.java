// Stand-in for the work library's constraints tracker: only the members this project calls.
package constraints;

import specs.WorkSpec;
import trackers.Trackers;

public class ConstraintTracker {
    public final Trackers trackers;

    public ConstraintTracker(Trackers trackers) {
        this.trackers = trackers;
    }

    /** True when every condition the spec needs is met. */
    public boolean isConstrained(WorkSpec spec) {
        return trackers.met.containsAll(spec.constraints);
    }
}
