// Stand-in for the player library's codec helpers: only the members this project calls.
package g7;

import java.util.regex.Pattern;

public final class q_2 {
    public static final Pattern a = Pattern.compile("");

    public interface f_2 {
        int getCodecPriority(Object codec);
    }
}
