// Stand-in for the player library's container extractors factory: only the members this project calls.
package u6;

import android.net.Uri;
import java.util.Map;

public interface k_2 {
    h_2[] createSubtitleExtractors(Uri uri, Map responseHeaders);
}
