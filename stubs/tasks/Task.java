// Stand-in for the tasks library's task: one made by Tasks.forResult is complete and holds its result.
package tasks;

public final class Task {
    public final Object result;

    Task(Object result) {
        this.result = result;
    }
}
