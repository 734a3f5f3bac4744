// Stand-in for the tasks library's task helpers: only the members this project calls.
package tasks;

public final class Tasks {
    /** A task that has already completed successfully with this result. */
    public static Task forResult(Object result) {
        return new Task(result);
    }
}
