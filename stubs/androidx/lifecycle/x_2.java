// Stand-in for the lifecycle library's process lifecycle owner: only the members this project calls.
package androidx.lifecycle;

import java.util.ArrayList;

public class x_2 {
    public int u;
    public int t;
    public boolean v;
    public boolean w;
    public final Registry y = new Registry();

    /** Keeps the events handled, in order. */
    public static class Registry {
        public final ArrayList<j_2.a_2> events = new ArrayList<>();

        public void f(j_2.a_2 event) {
            events.add(event);
        }
    }
}
