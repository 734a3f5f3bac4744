// Stand-in for the architecture library's map that stays safe to change while it is iterated.
package iteration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeMap<K, V> extends LinkedHashMap<K, V> {
    /** Visits every entry present when it starts, in insertion order. */
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ArrayList<>(entrySet()).iterator();
    }
}
