// Stand-in for the Kotlin runtime's collection helpers: only the members this project calls.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
