// Stand-in for the transport runtime's event store: the drops it records and the function it runs over cursors.
package l6;

import java.util.HashMap;
import java.util.Objects;

public class m_2 {
    /** Applies the function to the cursor and returns its result; the cursor is closed either way. */
    public static Object tryWithCursor(android.database.Cursor cursor, persistence.EventStore.Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Dropped events by log source and reason. */
    public final HashMap<String, HashMap<h6.c_2.a_2, Long>> dropped = new HashMap<>();

    public void a(int count, h6.c_2.a_2 reason, String logSource) {
        dropped.computeIfAbsent(logSource, source -> new HashMap<>()).merge(reason, (long) count, Long::sum);
    }

    /** A pair of names; equal pairs are one. */
    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && Objects.equals(a, ((b_2) other).a) && Objects.equals(b, ((b_2) other).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }

    /** The store's function under its other name: a value of it is an EventStore.Function too. */
    public interface a_2<A, B> extends persistence.EventStore.Function<A, B> {
    }
}
