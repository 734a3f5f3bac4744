// Stand-in for the media player's platform constants: the SDK level it runs on.
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
