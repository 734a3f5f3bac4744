// Stand-in for the shared preferences plugin's generated messages: only the members this project calls.
package oe;

import java.util.ArrayList;

public class b_2 {
    /** The error reply for the throwable. */
    public static ArrayList<Object> a(Throwable error) {
        return y8.a_2.f(error);
    }

    public interface b_3 {
    }
}
