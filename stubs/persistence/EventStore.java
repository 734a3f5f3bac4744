// Stand-in for the transport runtime's event store: the function it runs over cursors.
package persistence;

/** The event store under its other name: the same as l6.m_2. */
public abstract class EventStore extends l6.m_2 {
    public interface Function<A, B> {
        B apply(A input);
    }
}
