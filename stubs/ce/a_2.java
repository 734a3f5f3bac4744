// Stand-in for the Flutter embedding's message reply.
package ce;

public interface a_2<T> {
    void e(T reply);
}
