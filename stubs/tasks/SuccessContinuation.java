// Stand-in for the tasks library's success continuation: turns a result into the next task.
package tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
