// Stand-in for the player library's listener set: the event run on each listener and the one run after an iteration.
package k8;

public class m_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2 {
        void attach(Object listener, i_2 flags);
    }
}
