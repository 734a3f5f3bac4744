// Stand-in for the core library's context helpers.
package i0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    /** 0 when the permission is granted. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
