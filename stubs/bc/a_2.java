// Stand-in for Firebase's deferred component: tells a handler once the provider is available.
package bc;

public final class a_2 {
    public interface a_3<T> {
        void m(b_2<T> provider);
    }
}
