// Stand-in for the player library's codec helpers: only the members this project calls.
package g7;

public final class q_2 {
    public interface f_2 {
        int getCodecPriority(Object codec);
    }
}
