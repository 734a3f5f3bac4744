// Stand-in for the transport runtime's event store: the function it runs over cursors.
package persistence;

public class EventStore {
    public interface Function<A, B> {
        B apply(A input);
    }
}
