// Stand-in for the player library's codec helpers: only the members this project calls.
package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern CODEC_PATTERN = Pattern.compile("");

    public interface ScoreProvider {
        int getScore(Object codec);
    }
}
