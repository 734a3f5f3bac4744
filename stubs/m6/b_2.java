// Stand-in for the transport runtime's synchronization guard: the work it runs.
package m6;

public final class b_2 {
    public interface a_2<T> {
        T d();
    }
}
