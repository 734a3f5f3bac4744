// Stand-in for the library's inline executor: runs each command on the calling thread.
package exec;

public class InlineExecutor extends executors.DirectExecutor {
    public final int mode;

    public InlineExecutor(int mode) {
        this.mode = mode;
    }
}
