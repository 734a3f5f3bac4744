// Stand-in for the player library's codec helpers: only the members this project calls.
package mediacodec;

public final class CodecUtil {
    public interface ScoreProvider {
        int getScore(Object codec);
    }
}
