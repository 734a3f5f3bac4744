// Stand-in for a consumer type of the outside code: takes one value.
package r1;

public interface e_2<T> {
    void accept(T value);
}
