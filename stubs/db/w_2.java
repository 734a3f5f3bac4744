// Stand-in for Firebase's component container, handed in by the caller: only the members this project calls.
package db;

import java.util.Iterator;
import java.util.Set;
import java.util.function.Supplier;

public interface w_2 {
    Set h(Class type);

    /** The component of the type: the first of its set, else null. */
    @SuppressWarnings("unchecked")
    default <T> T b(Class<T> type) {
        Iterator all = h(type).iterator();
        return all.hasNext() ? (T) all.next() : null;
    }

    /** A provider that looks the component up when asked. */
    default <T> Supplier<T> d(Class<T> type) {
        return () -> b(type);
    }

    default Object f(v_2 key) {
        return b(key.a);
    }
}
