// Stand-in for the player library's listener set: the event run on each listener.
package k8;

public class m_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
