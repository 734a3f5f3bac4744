// Stand-in for the player library's releasable parts: only the members this project calls.
package a2;

public final class g_2 {
    public interface b_2 {
        void release();
    }
}
