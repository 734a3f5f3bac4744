// Stand-in for the player library's listener set under its other name: the same as k8.m_2.
package util;

public class ListenerSet extends k8.m_2 {
    public interface Event<T> extends a_2<T> {
    }
}
