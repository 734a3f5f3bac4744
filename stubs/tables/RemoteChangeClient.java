// Stand-in for the database library's client of the remote change service: only the members used.
package tables;

public class RemoteChangeClient {
    public ChangeTracker tracker;

    public ChangeTracker.Observer observer;

    public abstract static class RemoteObserver implements ChangeTracker.Observer {}
}
