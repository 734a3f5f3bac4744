// Stand-in for the Flutter embedding's message channel: its message handler.
package ce;

public final class b_2 {
    public interface c_2<T> {
        void f(T message, a_2<T> reply);
    }

    public interface d_2 {
        void e(Object reply);
    }
}
