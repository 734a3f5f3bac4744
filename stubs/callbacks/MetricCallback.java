// Stand-in for the performance plugin's result callback, handed in by the caller.
package callbacks;

public interface MetricCallback {
    void onSuccess(Object result);

    void onError(Exception error);
}
