/*
 * Tests ServiceWorkerClientAdapter, whose constructors wrap different delegates. An int builds a
 * nested adapter over an object pool, and a messenger builds a channel. A WebViewHolder exposes
 * its controllers until close. Any other object serves as a renderer for intercepted requests.
 */
package app.worker.callback

import android.webkit.WebResourceResponse
import org.junit.Assert.*
import org.junit.Test
import webview.WebViewHolder

class ServiceWorkerClientAdapterTest {
    @Test
    fun constructorsBuildTheirDelegates() {
        assertEquals(tasks.ObjectPool::class, ((ServiceWorkerClientAdapter(5).delegate as ServiceWorkerClientAdapter).delegate)::class)
        val messenger = messaging.PlatformMessenger { _, _, _ -> }
        val channel = ServiceWorkerClientAdapter(messenger).delegate as plugin.BasicMessageChannel<*>
        // The channel uses the flutter/system name and the shared codec instance.
        assertEquals(listOf(messenger, "flutter/system", plugin.MessageCodec.INSTANCE), listOf(channel.messenger, channel.name, channel.codec))
    }

    @Test
    fun holderPartsPassTheirChecks() {
        val holder = WebViewHolder().apply { serviceWorkerController = webview.ServiceWorkerController() }
        val adapter = ServiceWorkerClientAdapter(holder)
        assertEquals(holder.serviceWorkerController, adapter.serviceWorkerController)
        // Reading a controller that the holder lacks throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { adapter.proxyController }
        adapter.close()
        // After close, even the controller that was present throws.
        assertThrows(IllegalStateException::class.java) { adapter.serviceWorkerController }
        assertThrows(NullPointerException::class.java) { ServiceWorkerClientAdapter(null as WebViewHolder?) }
    }

    @Test
    fun interceptsThroughTheRenderer() {
        val response = WebResourceResponse("text/plain", "utf-8", null)
        val adapter = ServiceWorkerClientAdapter(rendering.WebViewRenderer { response } as Any)
        assertEquals(response, adapter.shouldInterceptRequest(null))
        // The first supported feature listed is the intercept-request feature.
        assertEquals("SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST", adapter.supportedFeatures[0])
    }
}
