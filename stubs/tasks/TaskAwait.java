// Stand-in for the Play services task helpers, under their other name.
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskAwait {
    /** Waits for the result; a failed one throws ExecutionException with its cause. */
    @SuppressWarnings("unchecked")
    public static <R> R await(PendingResult result) throws ExecutionException, InterruptedException {
        return (R) TaskUtils.await(result);
    }
}
