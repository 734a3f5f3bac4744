// Stand-in for the activity library's multiple photo-picker contract.
package h;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * No limit check here, unlike the activity library, which throws for a limit under 2.
 */
public class c_2 {
    private final int limit;

    public c_2(int limit) {
        this.limit = limit;
    }

    public Intent a(Activity activity, g.k_2 request) {
        return new d_2().a(activity, request).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, limit);
    }
}
