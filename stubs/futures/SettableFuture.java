// Stand-in for the concurrency library's settable future: completes once, then runs its listeners.
package futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class SettableFuture<V> implements listenable.InnerFuture<V> {
    /** What the future completed with; null while it is not done. */
    public volatile Object value;
    private boolean settled;
    private boolean done;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public void set(V result) {
        if (settle()) {
            complete(result);
        }
    }

    /** Completes this future with the other one's outcome once that one is done. */
    public void setFuture(InnerFuture<? extends V> future) {
        if (settle()) {
            future.addListener(() -> complete(future.outcome()), Runnable::run);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public Object outcome() {
        return value;
    }

    /** Only the first set or setFuture counts. */
    private synchronized boolean settle() {
        boolean first = !settled;
        settled = true;
        return first;
    }

    private void complete(Object outcome) {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            value = outcome;
            done = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable call : waiting) {
            call.run();
        }
    }
}
