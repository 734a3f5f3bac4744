// Stand-in for the Firebase app: only the members this project calls.
package firebaseapp;

import java.util.HashMap;

/**
 * Holds the apps by name; looking up a name with no app, or checking a deleted app, throws
 * IllegalStateException.
 */
public class AppInstance {
    /** The apps by name. */
    public static final HashMap<String, AppInstance> apps = new HashMap<>();

    public String name;

    public Object options;

    public Boolean dataCollectionEnabled;

    public boolean deleted;

    public static AppInstance get(String name) {
        AppInstance app = apps.get(name);
        if (app == null) {
            throw new IllegalStateException("No Firebase app named " + name);
        }
        return app;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
