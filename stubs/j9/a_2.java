// Stand-in for the task library's continuation.
package j9;

public interface a_2<T, R> {
    R o(i_2<T> task);
}
