package app.plugins;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that an input method commits: its source, read through a. */
public class f_2 {
    public final Source a;

    public f_2(Source a) {
        this.a = a;
    }

    /** The source over the framework's content info (API 25 and later). */
    public f_2(InputContentInfo info) {
        this(new Source() {
            @Override
            public void c() {
                info.requestPermission();
            }

            @Override
            public Object a() {
                return info;
            }

            @Override
            public ClipDescription getDescription() {
                return info.getDescription();
            }

            @Override
            public Uri b() {
                return info.getContentUri();
            }

            @Override
            public Uri d() {
                return info.getLinkUri();
            }
        });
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
