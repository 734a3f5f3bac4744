// Stand-in for the player library's extractors factory: only the members this project calls.
package t2;

import android.net.Uri;
import java.util.Map;

public interface p_2 {
    p_2 configure(q3.o_2.a_2 factory);

    p_2 setCompatible(boolean enabled);

    m_2[] createExtractors(Uri uri, Map responseHeaders);
}
