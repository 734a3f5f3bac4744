// Stand-in for a slot: a marked reference, its key and the owner holding the entry.
package slots;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class Slot {
    public final AtomicMarkableReference<String> ref = new AtomicMarkableReference<>(null, false);
    public Object key;
    public Owner owner = new Owner();

    public static class Owner {
        public final HashMap<Object, String> entries = new HashMap<>();

        /** Removes the entry only while the key still maps to this value. */
        public void removeEntry(Object key, String value) {
            entries.remove(key, value);
        }
    }
}
