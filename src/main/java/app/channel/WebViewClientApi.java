package app.channel;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** The Dart side's web view client, which the app hands in: it answers the web view's requests. */
public interface WebViewClientApi {
    void requestLoading(ClientProxy proxy, WebView view, WebResourceRequest request, ReplyCallback reply);

    /** The web view client that passes the web view's requests on to api. */
    class ClientProxy {
        public WebViewClientApi api;
    }
}
