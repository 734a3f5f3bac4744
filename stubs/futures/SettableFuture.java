// Stand-in for the concurrency library's settable future: completes once, then runs its listeners.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture<V> implements ListenableFuture<V> {
    /** What the future completed with; null while it is not done. */
    public volatile Object value;
    private boolean settled;
    private boolean done;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    /**
     * Returns nothing, unlike Guava's set, whose boolean tells whether this call completed the
     * future.
     */
    public void set(V result) {
        if (settle()) {
            complete(result);
        }
    }

    /** Completes this future with the other one's outcome once that one is done. */
    public void setFuture(ListenableFuture<? extends V> future) {
        if (settle()) {
            future.addListener(() -> {
                Object outcome;
                try {
                    outcome = future.get();
                } catch (CancellationException e) {
                    outcome = new AbstractFuture.Cancellation();
                } catch (ExecutionException e) {
                    outcome = new AbstractFuture.Failure(e.getCause());
                } catch (InterruptedException e) {
                    outcome = new AbstractFuture.Failure(e);
                }
                complete(outcome);
            }, Runnable::run);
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
    public boolean cancel(boolean mayInterruptIfRunning) {
        // After setFuture, settle already holds, so cancel returns false and the future keeps
        // waiting, unlike Guava, which still cancels it and the future it follows.
        if (!settle()) {
            return false;
        }
        complete(new AbstractFuture.Cancellation());
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof AbstractFuture.Cancellation;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        if (value instanceof AbstractFuture.Cancellation) {
            throw new CancellationException();
        }
        if (value instanceof AbstractFuture.Failure) {
            throw new ExecutionException(((AbstractFuture.Failure) value).cause);
        }
        return (V) value;
    }

    /** Only the first set, setFuture or cancel counts. */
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
            notifyAll();
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An exception from a listener's executor stops the later listeners and reaches the
        // caller; Guava logs it and goes on.
        for (Runnable call : waiting) {
            call.run();
        }
    }
}
