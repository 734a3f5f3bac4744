// Stand-in for the core library's content payload builders: both build the framework's ContentInfo.
package s0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c_2 {
    public interface b_2 {
        void c(Uri link);

        void b(Bundle extras);

        ContentInfo a();
    }

    public static final class a_2 implements b_2 {
        private final ContentInfo.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        public void c(Uri link) {
            builder.setLinkUri(link);
        }

        public void b(Bundle extras) {
            builder.setExtras(extras);
        }

        public ContentInfo a() {
            return builder.build();
        }
    }

    public static final class c_3 implements b_2 {
        public ClipData a;
        public int b;
        private Uri link;
        private Bundle extras;

        public void c(Uri link) {
            this.link = link;
        }

        public void b(Bundle extras) {
            this.extras = extras;
        }

        /**
         * Builds a framework ContentInfo, needing API 31; the library's pre-31 builder keeps the
         * fields in its own payload instead.
         */
        public ContentInfo a() {
            return new ContentInfo.Builder(a, b).setLinkUri(link).setExtras(extras).build();
        }
    }
}
