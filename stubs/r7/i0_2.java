// Stand-in for the player library's track group: the bundles of its formats.
package r7;

import android.os.Bundle;
import java.util.List;

public final class i0_2 {
    public static final String FORMATS = "0";
    public static final s0.d_2 A = new s0.d_2(28);

    public final List<Bundle> formats;
    public final int t;

    public i0_2(List<Bundle> formats) {
        this.formats = formats;
        this.t = formats.size();
    }
}
