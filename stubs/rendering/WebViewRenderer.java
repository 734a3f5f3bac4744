// Stand-in for the WebView renderer, a host not rebuilt: only the members this project calls.
package rendering;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface WebViewRenderer {
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
