package app.services;

import java.util.concurrent.CompletableFuture;

/** The future of work handed to a delegate executor; its Completer completes it once the work has run. */
public class DelegatingFuture extends CompletableFuture<Object> {
    public static final class Completer {
        public final DelegatingFuture future = new DelegatingFuture();
    }
}
