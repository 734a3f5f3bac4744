// Stand-in for the database library's change tracker: only the members this project calls.
package tables;

import iteration.SafeMap;
import java.util.ArrayList;
import java.util.HashMap;

public class ChangeTracker {
    public final SafeMap<Observer, ObserverWrapper> observerMap = new SafeMap<>();

    public final ObservedTableCounter tableCounter = new ObservedTableCounter();

    public Database database;

    public final ArrayList<Object> synced = new ArrayList<>();

    /** Brings the database's change triggers in line with the observed tables; here the call is kept. */
    public void syncTriggers(Object writableDatabase) {
        synced.add(writableDatabase);
    }

    public interface Observer {
        void onInvalidated(String[] tables);
    }

    public static class ObserverWrapper {
        public Observer observer;

        public int[] tableIds;

        public void notifyByTableNames(String[] tables) {
            observer.onInvalidated(tables);
        }
    }

    /** Counts the observers of each table. */
    public static class ObservedTableCounter {
        public final HashMap<Integer, Integer> counts = new HashMap<>();

        /** Lowers the counts of the given tables; true when one of them is left with no observer. */
        public synchronized boolean onRemoved(int[] tableIds) {
            boolean changed = false;
            for (int tableId : tableIds) {
                int left = counts.getOrDefault(tableId, 0) - 1;
                counts.put(tableId, left);
                changed |= left == 0;
            }
            return changed;
        }
    }
}
