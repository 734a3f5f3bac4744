// Stand-in for the activity library's photo-picker contract.
package h;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Always the picker action; the library falls back when no picker exists.
 */
public class d_2 {
    public Intent a(Activity activity, g.k_2 request) {
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(request.a);
    }

    public static final class c_2 {
        public static final String a = "image/*";
    }

    public static final class e_2 {
        public static final String a = "video/*";
    }
}
