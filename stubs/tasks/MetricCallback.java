// Stand-in for the plugins' completion callback, handed in by the caller: one outcome per call.
package tasks;

public interface MetricCallback {
    void setResult(Object result);

    void setException(Exception exception);

    default void succeed(Object result) {
        setResult(result);
    }

    default void fail(Exception exception) {
        setException(exception);
    }
}
