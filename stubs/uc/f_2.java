// Stand-in for a Firebase platform component: the extractor of a version from a context.
package uc;

import android.content.Context;

public final class f_2 {
    public interface a_2 {
        String getInstallerPackage(Context context);
    }
}
