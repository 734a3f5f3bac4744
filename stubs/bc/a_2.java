// Stand-in for Firebase's deferred component: the handler told when its provider becomes available.
package bc;

public final class a_2 {
    public interface a_3<T> {
        void m(b_2<T> provider);
    }
}
