// Stand-in for the task library's success continuation.
package j9;

public interface h_2<T, R> {
    i_2<R> j(T value);
}
