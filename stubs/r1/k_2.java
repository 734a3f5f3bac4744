// Stand-in for an outside listener set: the event run on each listener.
package r1;

public final class k_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
