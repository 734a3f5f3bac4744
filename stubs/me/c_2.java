// Stand-in for the image picker's delegate: keeps the pending call and starts the camera host.
package me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import java.util.Arrays;

public class c_2 {
    public final Activity u;
    public final Object x;
    public c_3 B = c_3.REAR;
    private i_2 pending;

    public c_2(Activity u) {
        this.u = u;
        this.x = new c_2$a(u);
    }

    /** Takes the call as the pending one; false when another call is still pending. */
    public synchronized boolean k(h_2.g_2 selection, Object videoOptions, i_2 result) {
        if (pending != null) {
            return false;
        }
        pending = result;
        return true;
    }

    /** True when the app declares the camera permission, which must then be granted first. */
    public boolean j() {
        try {
            String[] requested = u.getPackageManager()
                    .getPackageInfo(u.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains("android.permission.CAMERA");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void h() {
        u.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2343);
    }

    public void i() {
        u.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 2353);
    }

    public static void a(i_2 result) {
        result.b(new h_2.d_2("already_active", "Another image picker call is still pending."));
    }

    public enum c_3 {
        REAR,
        FRONT
    }
}
