// Stand-in for the media player's platform constants: the SDK level it runs on.
package util;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
