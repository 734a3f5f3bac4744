// Stand-in for the URL launcher's generated messages: only the members this project calls.
package pe;

import java.util.ArrayList;

public class a_2 {
    /** The error reply for the throwable. */
    public static ArrayList<Object> a(Throwable error) {
        return y8.a_2.f(error);
    }

    public interface d_2 {
    }
}
