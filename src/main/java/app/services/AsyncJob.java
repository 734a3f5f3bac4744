package app.services;

import java.util.concurrent.CompletableFuture;

/** A job that ends completed with its result or failed with its exception. */
public class AsyncJob extends CompletableFuture<Object> {
    public void fail(Exception error) {
        completeExceptionally(error);
    }

    public interface Callback {}

    public static final class InnerCallback implements Callback {
        public AsyncJob job;
    }
}
