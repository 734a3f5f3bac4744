// Stand-in for the concurrency library's settable future, under the name the worker's field is read by here.
package completion;

public class SettableFuture<V> extends futures.SettableFuture<V> {}
