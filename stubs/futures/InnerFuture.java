// Stand-in for the concurrency library's listenable future: a result that runs listeners once it is in.
package futures;

import java.util.concurrent.Executor;

public interface InnerFuture<V> {
    /** Runs the listener on the executor once the future is done, at once if it already is. */
    void addListener(Runnable listener, Executor executor);

    /** What the future completed with; read once it is done. */
    Object outcome();
}
