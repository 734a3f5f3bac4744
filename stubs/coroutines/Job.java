// Stand-in for the coroutines library's job: a running piece of work that can be cancelled.
package coroutines;

public class Job {
    private final Runnable onCancel;

    public Job(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void cancel() {
        onCancel.run();
    }
}
