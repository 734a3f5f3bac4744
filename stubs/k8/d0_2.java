// Stand-in for the player library's platform constants: the SDK level it runs on.
package k8;

public final class d0_2 {
    /** Not final, so a test can run the code as on another level. */
    public static int a = android.os.Build.VERSION.SDK_INT;
}
