// Stand-in for the WebView plugin's instance manager: instances by identifier.
package re;

import java.util.HashMap;

public class c_2 {
    public final HashMap<Long, Object> d = new HashMap<>();
    /** The manager's other tables; this project only clears them. */
    public final HashMap<Object, Object> b = new HashMap<>(), c = new HashMap<>(), f = new HashMap<>();

    public void a(long identifier, Object instance) {
        d.put(identifier, instance);
    }

    public Object e(long identifier) {
        return d.get(identifier);
    }

    /** Runs before a lookup; this stand-in has nothing to release. */
    public void f() {
    }
}
