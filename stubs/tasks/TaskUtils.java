// Stand-in for the Play services task helpers: only the members this project calls.
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskUtils {
    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    /** Waits for the result; a failed one throws ExecutionException with its cause. */
    public static Object await(PendingResult result) throws ExecutionException, InterruptedException {
        return result.get();
    }
}
