// Stand-in for the player library's bundle helpers: only the members this project calls.
package k8;

import java.util.List;

public final class a_2 {
    /** Each bundle rebuilt by the creator, in order. */
    public static qa.o0_2 a(p6.g_2.a_2 creator, List bundles) {
        return new qa.o0_2(util.BundleUtil.fromBundleList(creator, bundles));
    }
}
