// Stand-in for the work library's log tag of the constraint-tracking worker.
package tags;

public final class EmptyValue {
    public static final String TAG = "ConstraintTrackingWorker";
}
