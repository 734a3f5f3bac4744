package app.plugins;

import android.content.ClipDescription;
import android.net.Uri;

/** Content that an input method commits: its source, read through a. */
public class f_2 {
    public final Source a;

    public f_2(Source a) {
        this.a = a;
    }

    public interface Source {
        /** Asks for read permission on the content; throws when it is refused. */
        void c();

        /** The framework's own form of the content info. */
        Object a();

        ClipDescription getDescription();

        Uri b();

        Uri d();
    }
}
