package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class Helper {
    /** Releases what the target holds: a closeable target is closed. */
    public static void dispose(Object target) {
        if (target instanceof Closeable) {
            try {
                ((Closeable) target).close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
