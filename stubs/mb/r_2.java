// Stand-in for Crashlytics' report thread: a name, an importance and the frames.
package mb;

import java.util.List;

public final class r_2 {
    public final String name;
    public final int importance;
    public final List frames;

    public r_2(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
