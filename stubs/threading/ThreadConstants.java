// Stand-in for the library's platform constants: the SDK level it runs on.
package threading;

import android.os.Build;

public final class ThreadConstants {
    public static final int LEVEL = Build.VERSION.SDK_INT;
    public static final int sdkLevel = LEVEL;
}
