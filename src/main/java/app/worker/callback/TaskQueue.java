package app.worker.callback;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks submitted to it one after another on the given executor. */
public final class TaskQueue implements Executor {
    /** What a finished task calls to start the next pending one. */
    public interface TaskWrapper {
        void scheduleNext();
    }

    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final TaskWrapper wrapper = this::scheduleNext;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new DispatchRunnable(wrapper, 0, task));
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
