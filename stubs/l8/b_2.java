// Stand-in for the player library's color info: keeps the bundle it was rebuilt from.
package l8;

import android.os.Bundle;

public final class b_2 {
    public static final s0.d_2 C = new s0.d_2(30);

    public final Bundle bundle;

    public b_2(Bundle bundle) {
        this.bundle = bundle;
    }
}
