/*
 * Wraps a single delegate object, fixed at construction, and exposes it through several views
 * whose casts decide which delegate types work. The WebView getters and close need a
 * WebViewHolder, while shouldInterceptRequest needs a WebViewRenderer. The int constructor instead
 * fills the delegate with a container chosen by kind, and another constructor builds a message
 * channel. A delegate of the wrong type only surfaces as a ClassCastException when one of these
 * methods is called.
 */
package app.worker.callback;

import android.content.Context;
import android.util.SparseArray;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import webview.CookieManagerAdapter;
import webview.FeatureBoundary;
import webview.ProxyController;
import webview.RequestHandler;
import webview.ServiceWorkerController;
import webview.TracingController;
import webview.WebSettingsAdapter;
import webview.WebViewHolder;

import java.util.ArrayDeque;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

import config.Configuration;

public class ServiceWorkerClientAdapter implements ServiceWorkerClientBoundaryInterface, FeatureBoundary {
    /**
     * Set once by whichever constructor runs, and cast by every accessor to the type that accessor
     * needs.
     */
    public final Object delegate;

    // kind selects which container backs this instance.
    public ServiceWorkerClientAdapter(int kind) {
        // Kind 1 gives a SparseArray, kind 6 an ObjectPool and kind 5 a nested adapter built with
        // kind 6, whose own delegate is therefore an ObjectPool; any other kind, such as 0, gives
        // an ArrayDeque.
        if (kind != 1) {
            if (kind != 5) {
                if (kind != 6) {
                    delegate = new ArrayDeque<>();
                    return;
                }
                delegate = new tasks.ObjectPool<>();
                return;
            }
            delegate = new ServiceWorkerClientAdapter(6);
            return;
        }
        delegate = new SparseArray<>();
    }

    @Override
    public final Context getContext() {
        return ((WebViewHolder) delegate).context;
    }

    @Override
    public final executors.TaskExecutor getExecutor() {
        return ((WebViewHolder) delegate).executor;
    }

    @Override
    public final Configuration getConfiguration() {
        return ((WebViewHolder) delegate).configuration;
    }

    public final CookieManagerAdapter getCookieManager() {
        return ((WebViewHolder) delegate).cookieManager;
    }

    public final RequestHandler getRequestHandler() {
        return ((WebViewHolder) delegate).requestHandler;
    }

    public final WebSettingsAdapter getWebSettings() {
        // The settings are passed through ensureInitialized before being returned, as in
        // getProxyController, whereas the tracing and service worker getters use ensureActive.
        WebSettingsAdapter webSettings = ((WebViewHolder) delegate).webSettings;
        WebViewHolder.ensureInitialized(webSettings);
        return webSettings;
    }

    @Override
    public final String[] getSupportedFeatures() {
        // A new array is built on each call, and it lists exactly one feature name.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    public final ProxyController getProxyController() {
        ProxyController proxyController = ((WebViewHolder) delegate).proxyController;
        WebViewHolder.ensureInitialized(proxyController);
        return proxyController;
    }

    @Override
    public final TracingController getTracingController() {
        TracingController tracingController = ((WebViewHolder) delegate).tracingController;
        WebViewHolder.ensureActive(tracingController);
        return tracingController;
    }

    @Override
    public final ServiceWorkerController getServiceWorkerController() {
        ServiceWorkerController controller = ((WebViewHolder) delegate).serviceWorkerController;
        WebViewHolder.ensureActive(controller);
        return controller;
    }

    public void close() {
        // Only the holder's service worker controller is shut down, after the same ensureActive
        // step its getter uses.
        ServiceWorkerController controller = ((WebViewHolder) delegate).serviceWorkerController;
        WebViewHolder.ensureActive(controller);
        controller.shutdown();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        // This needs a WebViewRenderer delegate, unlike the getters above, which need a
        // WebViewHolder.
        return ((rendering.WebViewRenderer) delegate).shouldInterceptRequest(request);
    }

    public ServiceWorkerClientAdapter(WebViewHolder holder) {
        // Unlike the Object constructor, this one passes the holder through checkNotNull before
        // storing it.
        arguments.ArgumentChecks.checkNotNull(holder);
        this.delegate = holder;
    }

    public ServiceWorkerClientAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public ServiceWorkerClientAdapter(messaging.PlatformMessenger messenger) {
        // The channel is created on the given messenger with a fixed channel name, the shared
        // codec INSTANCE and null as the last argument.
        delegate = new plugin.BasicMessageChannel<>(messenger, "flutter/system", plugin.MessageCodec.INSTANCE, null);
    }
}
