// Stand-in for the WebView service-worker controller: only the members this project calls.
package webview;

public class ServiceWorkerController {
    public boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
