// Stand-in for Firebase's component provider.
package bc;

public interface b_2<T> {
    T get();
}
