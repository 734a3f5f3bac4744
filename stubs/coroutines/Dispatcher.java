// Stand-in for the coroutines library's dispatcher: runs work on its executor.
package coroutines;

import java.util.concurrent.Executor;

public class Dispatcher implements Executor {
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
