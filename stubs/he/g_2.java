// Stand-in for the Firebase core plugin's generated host APIs: no members are used.
package he;

public final class g_2 {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
