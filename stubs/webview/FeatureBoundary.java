// Stand-in for the WebView support library's feature boundary: only the members this project calls.
package webview;

import android.content.Context;

public interface FeatureBoundary {
    Context getContext();

    executors.TaskExecutor getExecutor();

    config.Configuration getConfiguration();

    TracingController getTracingController();

    ServiceWorkerController getServiceWorkerController();
}
