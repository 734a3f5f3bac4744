// Stand-in for the Firebase core plugin: hands a completion's outcome to the call's result.
package he;

public class b_2 implements g_2.b_2 {
    public static <T> void b(j9.j_2<T> source, d_2 result) {
        source.addListener(() -> {
            if (source.m()) {
                result.a(source.j());
            } else {
                result.b(source.i());
            }
        });
    }
}
