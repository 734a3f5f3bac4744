// Stand-in for the player library's consumer: takes one value.
package k8;

public interface f_2<T> {
    void accept(T value);
}
