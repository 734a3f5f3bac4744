// Stand-in for the Play services task: a result that completes once.
package tasks;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {}
