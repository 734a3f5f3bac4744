// Stand-in for the Play services task: a result that completes once, through the callback's methods too.
package tasks;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> implements MetricCallback {
    @Override
    public void setResult(Object result) {
        complete(result);
    }

    @Override
    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
