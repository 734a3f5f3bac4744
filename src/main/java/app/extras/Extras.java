package app.extras;

import java.util.HashMap;
import java.util.Map;

/** A map of typed extras. */
public abstract class Extras {
    public final Map<Key<?>, Object> map = new HashMap<>();

    /** A key of the extras map, for values of type T. */
    public static final class Key<T> {}
}
