// Stand-in for the task library's completion source: completes once, then runs its listeners.
package j9;

import java.util.ArrayList;

public class j_2<T> implements i_2<T> {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception failure;

    public void setResult(T value) {
        complete(value, null);
    }

    /**
     * A null error completes this as a success, unlike the task library, which throws on null.
     */
    public void setException(Exception error) {
        complete(null, error);
    }

    /** Runs the listener once this completes: at once if it already has. */
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    private void complete(T value, Exception error) {
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            failure = error;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    @Override
    public synchronized boolean m() {
        return done && failure == null;
    }

    /**
     * Gives null before completion or after a failure, where the task library's getResult throws.
     */
    @Override
    public synchronized T j() {
        return result;
    }

    @Override
    public synchronized Exception i() {
        return failure;
    }
}
