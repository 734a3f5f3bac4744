// Stand-in for the player library's container extractors factory: only the members this project calls.
package container;

import android.net.Uri;
import java.util.Map;

public interface ContainerExtractorsFactory {
    ContainerExtractor[] createContainerExtractors(Uri uri, Map responseHeaders);
}
