// Stand-in for the Firebase app: only the members this project calls.
package firebaseapp;

public class AppInstance {
    public String name;

    public Object options;

    public Boolean dataCollectionEnabled;

    public boolean deleted;

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
