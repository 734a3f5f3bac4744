// Stand-in for the concurrency library's listenable future, under the name the worker code gives it.
package listenable;

public interface InnerFuture<V> extends futures.InnerFuture<V> {}
