// Stand-in for the listener registry: only the members this project calls.
package listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ListenerRegistry {
    public final HashSet<ListenerEntry> active = new HashSet<>();
    public final HashSet<ListenerEntry> pending = new HashSet<>();
    public final HashMap<Integer, ListenerEntry> byKey = new HashMap<>();
    /** The entries notified, in order. */
    public final ArrayList<ListenerEntry> notified = new ArrayList<>();

    public void notifyEntry(ListenerEntry entry) {
        notified.add(entry);
    }
}
