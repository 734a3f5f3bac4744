// Stand-in for the WebView support library's holder of its parts: only the members this project calls.
package webview;

import android.content.Context;

public class WebViewHolder {
    public Context context;
    public executors.TaskExecutor executor;
    public config.Configuration configuration;
    public CookieManagerAdapter cookieManager;
    public RequestHandler requestHandler;
    public WebSettingsAdapter webSettings;
    public ProxyController proxyController;
    public TracingController tracingController;
    public ServiceWorkerController serviceWorkerController;

    public static void ensureInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("WebView part is not initialized");
        }
    }

    public static void ensureActive(Object part) {
        ensureInitialized(part);
        if (part instanceof ServiceWorkerController && ((ServiceWorkerController) part).shutDown) {
            throw new IllegalStateException("WebView part is shut down");
        }
    }
}
