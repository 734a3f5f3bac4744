// Stand-in for the concurrency library's callback-to-future adapter: the completer and its resolver.
package y;

public final class b_2 {
    public interface a_2<T> {
    }

    public interface c_2<T> {
        Object a(a_2<T> completer);
    }
}
