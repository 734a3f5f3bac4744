// Stand-in for Firebase's library version component: the extractor of a version from a context.
package platform;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
