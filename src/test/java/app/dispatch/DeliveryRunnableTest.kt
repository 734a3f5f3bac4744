/*
 * Runs DeliveryRunnable(target, kind, arg) and checks how each kind delivers arg. Most kinds pass
 * it to a listener or store it on the target. Later tests cover the kinds with more logic, from
 * seek-index installs and audio-track release to plugin calls whose result or error goes to a
 * Completion. Expected values are listed in the order the runs happen.
 */
package app.dispatch

import analyticsplugin.AnalyticsPluginHandler
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.*
import android.util.Pair
import androidx.fragment.app.*
import androidx.media3.exoplayer.rtsp.d_2 as Rtsp
import androidx.profileinstaller.ProfileInstallerInitializer
import app.dispatch2.*
import app.services.AsyncJob
import audio.*
import channel.MessageChannel
import com.google.android.gms.internal.measurement.*
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import crash.CrashController
import crashapi.CrashReporting
import crashplugin.*
import db.DeferredProvider
import decoding.DecoderStats
import drm.SessionManager
import events.*
import extractor.SeekIndex.Unseekable
import firebaseapp.AppInstance
import fonts.FontLoader
import gauges.ReadingCollector
import host.TrackerHost
import inject.*
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry as Registry
import java.io.IOException
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.*
import loading.*
import mediasource.*
import metrics.MetricRegistry.traces
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog.getLogsForTag
import perfclock.Stopwatch
import playback.*
import plugin.MetricRequest
import tables.*
import testing.*
import util.Signal
import video.VideoEventListener

@RunWith(RobolectricTestRunner::class)
class DeliveryRunnableTest {
    private val got = mutableListOf<Any?>()
    private val add: (Any?) -> Unit = { got.add(it) }
    private val done = Completion()
    /**
     * Maps each recorded result or error to its class; a null result stays null, so null marks
     * success in the plugin tests.
     */
    private val outcomes get() = done.outcomes.map { it?.javaClass }
    private val npe = NullPointerException::class.java
    private val ise = IllegalStateException::class.java

    private fun run(target: Any?, kind: Int, arg: Any?) = DeliveryRunnable(target, kind, arg).run()

    private fun <T : Throwable> fails(type: Class<T>, target: Any?, kind: Int, arg: Any?) = assertThrows(type) { run(target, kind, arg) }

    @Test
    fun handsArgumentOn() {
        // One object serves both as the back dispatcher for kind 0 and as the event for kind 17.
        val id = object : Event, BackDispatcher {}
        val period = source.MediaSource.MediaPeriodId("u", false)
        val activity = BackAwareActivity()
        val controller = d_2()
        val op = q0_2.c_2 {}
        val lock = TransferLock()
        val stats = DecoderStats()
        val list = arrayListOf(1)
        val rtsp = Rtsp.b_2()
        val collector = ReadingCollector()
        val app = AppInstance().also { Registry.pluginConstants[it] = mapOf("k" to 1) }
        val sources = SourceList().apply { listener = SourceList.Listener { i, p -> got.add(i to p) } }
        run(activity, 0, id)
        run(FontLoader.Callback(add), 1, Typeface.DEFAULT)
        run(controller, 2, op)
        // Kind 3 unpacks the pair into the window index and period id that the list's listener
        // receives.
        run(SourceList.ForwardingListener().apply { sourceList = sources }, 3, Pair(3, period))
        run(TrackerHost.TrackerHostCallback().apply { listener = TrackerHost.Listener(add) }, 4, lock)
        // Kind 5 calls the session manager with the request's first and second values, which gives
        // ab.
        run(SessionManager.Request().apply { first = "a"; second = "b" }, 5, SessionManager { a, b -> got.add("$a$b") })
        run(rtsp, 6, list)
        run(object : LoadController.Task {}, 9, LoadHandle { got.add(9) })
        run(AudioEventListener.Dispatcher().apply { listener = AudioEvents(got) }, 13, stats)
        run(VideoEventListener.Dispatcher().apply { listener = VideoEventListener(add) }, 15, stats)
        run(SimpleEntry(EventHandler(add), 0), 17, id)
        // Two kind 19 runs, one of them with null, leave a single reading.
        run(collector, 19, Stopwatch())
        run(collector, 19, null)
        // Kind 21 completes with the plugin constants registered for this app.
        run(app, 21, done)
        run(MessageChannel.Reply(add), 24, list)
        assertEquals(listOf(Typeface.DEFAULT, 3 to period, lock, "ab", 9, stats, stats, id, list), got)
        val kept = listOf(activity.backInvokerObservers, controller.applied, rtsp.message, collector.readings.size, done.outcomes.single())
        assertEquals(listOf(listOf(id), listOf(op), list, 1, mapOf("k" to 1)), kept)
    }

    @Test
    fun namesNullParameterOrThrows() {
        assertTrue(fails(npe, null, 0, object : BackDispatcher {}).message!!.contains("this\$0"))
        // For kind 2, a null operation is named as $operation in the message.
        assertTrue(fails(npe, d_2(), 2, null).message!!.contains("\$operation"))
        fails(npe, Any(), 8, null)
    }

    @Test
    fun installsSeekIndex() {
        val index = Unseekable(5_000_000)
        val unset = Unseekable(-9223372036854775807L)
        val period = StreamingPeriod().apply { listener = ProgressiveSource { d, _, l -> got.add(listOf(d, l, dataType)) } }
        // The first install stores the index and sets data type 1 before the listener reads it,
        // then reports 5000000 with false.
        run(period, 7, index)
        assertEquals(listOf(index, 1, true), listOf(period.seekIndex, period.dataType, period.prepared))
        // Once metadata headers are set, no report carries 5000000 again: the later expected
        // reports hold d, the unset index's duration, first with true and type 7, then with false
        // and type 1.
        period.metadataHeaders = Any()
        run(period, 7, index)
        run(period, 7, unset)
        period.lengthKnown = true
        run(period, 7, unset)
        // With headers set, the stored seek index is not the one passed in.
        assertNotSame(unset, period.seekIndex)
        val d = unset.durationUs()
        assertEquals(listOf(listOf(5_000_000L, false, 1), listOf(d, true, 7), listOf(d, false, 1)), got)
    }

    @Test
    fun postsProfileWriteFiveToSixSecondsLater() {
        val context = RuntimeEnvironment.getApplication()
        run(ProfileInstallerInitializer(), 10, context)
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        // Kind 10 posts the write on the main looper 5 to 6 seconds ahead.
        val delay = looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        assertTrue(delay in 5000..5999)
        looper.idleFor(java.time.Duration.ofMillis(delay))
        // Idling past the delay lets the posted work run; the test then waits up to 5 seconds for
        // the context to be written.
        assertSame(context, ProfileInstallerInitializer.written.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun copiesTablesToLocalObserversOnly() {
        val tracker = ChangeTracker()
        val tables = arrayOf("users", "posts")
        // Fails the test if kind 11 ever hands the tables to a remote observer.
        val remote = object : RemoteChangeClient.RemoteObserver() {
            override fun onInvalidated(tables: Array<String>) = fail()
        }
        for (o in listOf(ChangeTracker.Observer(add), remote)) {
            tracker.observerMap[o] = ChangeTracker.ObserverWrapper().apply { observer = o }
        }
        run(RemoteChangeClient().apply { this.tracker = tracker }, 11, tables)
        assertArrayEquals(tables, got.single() as Array<*>)
        // Local observers get an equal copy, not the caller's array.
        assertNotSame(tables, got.single())
    }

    @Test
    fun logsAndRethrowsDeliveryFailure() {
        val failure = PlaybackFailure()
        run(PlaybackLoop(), 12, QueuedMessage { got.add(12) })
        // A throwing message is logged with its failure, then comes back wrapped in a
        // RuntimeException with that same cause.
        val error = fails(RuntimeException::class.java, PlaybackLoop(), 12, QueuedMessage { throw failure })
        val log = getLogsForTag("ExoPlayerImplInternal").single()
        assertEquals(listOf(12, failure, failure), listOf(got.single(), error.cause, log.throwable))
        assertEquals("Unexpected error delivering message on external thread.", log.msg)
    }

    @Test
    fun releaseAlwaysOpensSignalAndLastStopsExecutor() {
        val executor = Executors.newSingleThreadExecutor()
        val signals = listOf(Signal(), Signal())
        val track = AudioTrack(3, 8000, 4, 2, 1024, 1)
        val failing = object : AudioTrack(3, 8000, 4, 2, 1024, 1) {
            override fun release() = throw IllegalStateException()
        }
        // With two releases pending, the first leaves one pending and the executor running. The
        // second release throws, yet it still ends the count at zero, shuts the executor down and
        // clears it.
        AudioReleaser.pendingReleaseCount = 2
        AudioReleaser.releaseExecutor = executor
        run(track, 14, signals[0])
        assertEquals(listOf(0, 1, false), listOf(track.state, AudioReleaser.pendingReleaseCount, executor.isShutdown))
        fails(ise, failing, 14, signals[1])
        assertEquals(listOf(0, true, null), listOf(AudioReleaser.pendingReleaseCount, executor.isShutdown, AudioReleaser.releaseExecutor))
        // Both signals open even though the second release threw.
        assertTrue(signals.all { it.block(1) })
    }

    @Test
    fun providesOnlyOnce() {
        val supplier = object : ValueSupplier {}
        val provider = DeferredProvider().apply { pendingHandler = DeferredValue.Handler(add) }
        run(provider, 16, supplier)
        // A second supply fails, while the first supplier stays as the delegate and the pending
        // handler is cleared.
        val again = fails(ise, provider, 16, object : ValueSupplier {})
        assertEquals(listOf(supplier, null, supplier), listOf(got.single(), provider.pendingHandler, provider.delegate))
        assertEquals("provide() can be called only once.", again.message)
    }

    @Test
    fun completesJobAndLetsErrorsEscape() {
        val io = IOException()
        val untouched = AsyncJob()
        fun job(callable: Callable<Any>, job: AsyncJob = AsyncJob()) =
            job.also { run(callable, 18, AsyncJob.InnerCallback().apply { this.job = it }) }
        assertEquals("x", job({ "x" }).get())
        // An exception from the callable fails the job, so get wraps it in an ExecutionException.
        assertSame(io, assertThrows(ExecutionException::class.java) { job({ throw io }).get() }.cause)
        // An Error from the callable escapes the run and leaves the job unfinished.
        assertThrows(AssertionError::class.java) { job({ throw AssertionError() }, untouched) }
        assertFalse(untouched.isDone)
    }

    @Test
    fun sendsAnalyticsEventOrFails() {
        val measurement = w1_2()
        val handler = AnalyticsPluginHandler().apply { analytics = FirebaseAnalytics().apply { a = measurement } }
        run(handler, 20, done)
        handler.analytics.a = null
        // With the measurement client gone, the call completes with a NullPointerException instead
        // of throwing.
        run(handler, 20, done)
        assertSame(measurement, (measurement.events.single() as f2_2).client)
        assertEquals(listOf(null, npe), outcomes)
    }

    @Test
    fun succeedsBeforeQueuedIdentifierRuns() {
        val core = CrashReporting.getInstance().core
        val gate = CountDownLatch(1)
        // Blocks the reporting worker, so the identifier task that kind 22 queues cannot run yet.
        core.worker.queue.submit(Runnable { gate.await() })
        run(mapOf("identifier" to "u1"), 22, done)
        // Kind 22 reports success before the identifier is set.
        assertEquals(listOf(null, null), outcomes + core.identifier)
        gate.countDown()
        // Drains the queue so the identifier task has run.
        core.worker.queue.submit(Runnable {}).get()
        // Without an identifier entry, the outcome is a NullPointerException.
        run(mapOf<String, Any>(), 22, done)
        assertEquals(listOf(null, npe, "u1"), outcomes + core.identifier)
    }

    @Test
    fun checksUnsentReportsOnce() {
        val handler = object : CrashPluginHandler {}
        CrashReporting.getInstance().core.controller = CrashController().apply { unsentReports.task.complete(true) }
        run(handler, 23, done)
        run(handler, 23, done)
        // The first check reports true and the second false, with a single log line.
        assertEquals(listOf(true, false), done.outcomes.map { (it as UnsentReportsFlag).value })
        assertEquals(1, getLogsForTag("FirebaseCrashlytics").size)
    }

    /**
     * Builds a request whose argument lookup reads the given pairs; a missing name gives null.
     */
    private fun request(vararg args: kotlin.Pair<String, Any?>) = MetricRequest { mapOf(*args)[it] }

    @Test
    fun stopsTraceOnceOrFails() {
        val trace = Trace()
        val request = request("handle" to 7, "attributes" to mapOf("a" to "x", "b" to null), "metrics" to mapOf("m" to 3, "n" to null))
        traces[7] = trace
        traces[8] = Trace()
        // Stopping handle 7 keeps only the non-null attributes and metrics, turns 3 into a Long
        // and removes the trace; a second stop still succeeds.
        run(request, 25, done)
        run(request, 25, done)
        // On handle 8, a non-string attribute fails with ClassCastException and absent metrics
        // with NullPointerException, and that trace keeps running.
        run(request("handle" to 8, "attributes" to mapOf("a" to 5), "metrics" to mapOf<String, Any>()), 25, done)
        run(request("handle" to 8, "attributes" to mapOf<String, Any>()), 25, done)
        assertEquals(listOf(mapOf("a" to "x"), mapOf("m" to 3L), true, null), listOf(trace.attributes, trace.metrics, trace.stopped, traces[7]))
        assertEquals(listOf(null, null, ClassCastException::class.java, npe, false), outcomes + traces[8]!!.stopped)
    }
}
