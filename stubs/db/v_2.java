// Stand-in for Firebase's qualified component key: the type it names.
package db;

public class v_2 {
    public final Class<?> a;

    public v_2(Class<?> a) {
        this.a = a;
    }
}
