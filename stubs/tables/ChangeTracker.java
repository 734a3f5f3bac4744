// Stand-in for the database library's change tracker: only the members this project calls.
package tables;

import iteration.SafeMap;

public class ChangeTracker {
    public final SafeMap<Observer, ObserverWrapper> observerMap = new SafeMap<>();

    public interface Observer {
        void onInvalidated(String[] tables);
    }

    public static class ObserverWrapper {
        public Observer observer;

        public void notifyByTableNames(String[] tables) {
            observer.onInvalidated(tables);
        }
    }
}
