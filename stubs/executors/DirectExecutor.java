// Stand-in for the concurrency library's direct executor: runs each command on the calling thread.
package executors;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
