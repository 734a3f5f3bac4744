// Stand-in for the player library's bundleable values and their creators.
package p6;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
