// Stand-in for the player library's bundleable values under their other name: the same as p6.g_2.
package player;

import android.os.Bundle;

public interface Bundleable extends p6.g_2 {
    interface Creator extends p6.g_2.a_2 {
        @Override
        Bundleable fromBundle(Bundle bundle);
    }
}
