// Stand-in for the transport runtime's event store: its logger and the function it runs over cursors.
package l6;

public class m_2 {
    public static final b6.b_2 y = new b6.b_2();

    /** Applies the function to the cursor and returns its result; the cursor is closed either way. */
    public static Object tryWithCursor(android.database.Cursor cursor, persistence.EventStore.Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's function under its other name: a value of it is an EventStore.Function too. */
    public interface a_2<A, B> extends persistence.EventStore.Function<A, B> {
    }
}
