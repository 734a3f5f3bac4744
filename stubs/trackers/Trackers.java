// Stand-in for the work library's constraint trackers: the conditions met now, and who watches them.
package trackers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Trackers {
    public final Set<String> met = ConcurrentHashMap.newKeySet();
    public final CopyOnWriteArrayList<Runnable> watchers = new CopyOnWriteArrayList<>();

    /** Records whether the condition is met, then tells each watcher. */
    public void update(String condition, boolean isMet) {
        if (isMet) {
            met.add(condition);
        } else {
            met.remove(condition);
        }
        watchers.forEach(Runnable::run);
    }
}
