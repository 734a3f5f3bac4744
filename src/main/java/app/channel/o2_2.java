package app.channel;

import android.webkit.WebViewClient;

/** The WebView plugin's client host: makes the clients, b_2 from API 24 on. */
public class o2_2 implements re.y1_2 {
    public final Object a;

    public o2_2(Object a) {
        this.a = a;
    }

    public static class a_2 extends WebViewClient {
        public final o2_2 a;
        public boolean b;

        public a_2(o2_2 a) {
            this.a = a;
        }
    }

    public static class b_2 extends WebViewClient {
        public final o2_2 a;
        public boolean b;

        public b_2(o2_2 a) {
            this.a = a;
        }
    }
}
