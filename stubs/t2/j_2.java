// Stand-in for the player library's default extractors factory: the loader of optional extractors.
package t2;

import java.lang.reflect.Constructor;

public final class j_2 {
    public static final class a_2 {
        public interface a_3 {
            Constructor getConstructor() throws ReflectiveOperationException;
        }
    }
}
