// Stand-in for the player library's bundle helpers: only the members this project calls.
package util;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class BundleUtil {
    /** Each bundle rebuilt by the creator, in order. */
    public static List fromBundleList(p6.g_2.a_2 creator, List<Bundle> bundles) {
        List list = new ArrayList(bundles.size());
        for (Bundle bundle : bundles) {
            list.add(creator.fromBundle(bundle));
        }
        return list;
    }
}
