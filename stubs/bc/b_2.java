// Stand-in for Firebase's component provider: only the type is used here.
package bc;

public interface b_2<T> {
}
