// Stand-in for the player library's session event listener: only the members this project calls.
package t6;

public final class g_2 {
    public interface a_2 {
        void b();

        default void c() {
        }

        default void e(Exception error) {
        }
    }
}
