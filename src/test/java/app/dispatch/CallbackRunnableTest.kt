/*
 * Runs CallbackRunnable on a target built for each kind and checks what the job left behind: state
 * on the target, values recorded in seen, or the exception thrown. Kind 0 is the back press, kind
 * 2 a recreate, kind 4 an event delivery, kind 7 an observer removal and kind 14 a first-draw
 * record. Several kinds, given a null target, throw a NullPointerException whose message contains
 * this$0.
 */
package app.dispatch

import analytics.*
import android.app.Activity
import androidx.fragment.app.i_2
import com.google.firebase.perf.metrics.AppStartTrace
import legacysource.LegacyStreamingPeriod
import mediasource.StreamingPeriod
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowActivity
import perfclock.Stopwatch
import render.DeferredRenderer
import streams.StreamRelay
import tables.*
import widget.PopupController
import androidx.media3.exoplayer.dash.DashMediaSource as Dash
import com.google.android.exoplayer2.source.dash.DashMediaSource as LegacyDash

@RunWith(RobolectricTestRunner::class)
class CallbackRunnableTest {
    private val seen = mutableListOf<Any?>()
    private val npe = NullPointerException::class.java
    /**
     * Returns the target so a test can read its state after the job.
     */
    private fun <T> run(kind: Int, target: T) = target.also { CallbackRunnable(kind, it).run() }
    private fun namesThis(kind: Int) = assertTrue(assertThrows(npe) { run(kind, null) }.message!!.contains("this\$0"))

    // The framework's back press, failing as it does when the activity's state is saved or its host gone.
    @Implements(Activity::class)
    class FailingBack : ShadowActivity() {
        @Implementation
        override fun onBackPressed() { failure?.let { throw it }; super.onBackPressed() }
        // Static, so back() sets it before each run; null lets the real back press through.
        companion object { var failure: RuntimeException? = null }
    }

    private fun back(failure: RuntimeException? = null) = BackAwareActivity().also { FailingBack.failure = failure; run(0, it) }

    @Test
    @Config(shadows = [FailingBack::class])
    fun backPressSwallowsOnlyTheTwoKnownFailures() {
        assertTrue(back().isFinishing)
        // Each of these two exact failures is caught, so back returns normally.
        back(IllegalStateException("Can not perform this action after onSaveInstanceState"))
        back(NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"))
        // The same exception types with other messages reach the caller as the same instance.
        for (e in listOf(IllegalStateException("boom"), NullPointerException())) assertSame(e, assertThrows(e.javaClass) { back(e) })
        namesThis(0)
    }

    class Recreated(private val finishing: Boolean) : Activity() {
        var times = 0
        override fun isFinishing() = finishing
        override fun recreate() { times++ }
    }

    @Test
    fun recreatesUnlessFinishing() {
        // The activity is recreated once when it is not finishing and not at all when it is.
        assertEquals(listOf(1, 0), listOf(false, true).map { run(2, Recreated(it)).times })
    }

    @Test
    fun smallJobs() {
        val fragment = i_2().apply { h0.x = i_2.Receiver(seen::add); w = "W" }
        // Kind 3 hands w to the receiver and then clears it, so the second run hands on null.
        run(3, fragment); run(3, fragment)
        run(1, PopupController(seen::add))
        // The renderer records triggered from inside render, so true shows the flag is set before
        // render runs.
        run(12, DeferredRenderer().apply { render = Runnable { seen.add(triggered) } })
        run(13, com.google.android.material.timepicker.d_2 { seen.add("g") })
        run(15, io.flutter.plugin.platform.p_2(seen::add))
        // Unlisted kinds such as -1 and 99 reach the relay just as 16 does.
        for (kind in listOf(16, -1, 99)) run(kind, StreamRelay { seen.add(kind) })
        assertEquals(listOf("W", null, false, true, "g", false, 16, -1, 99), seen)
        val done = listOf(run(5, Dash()).calls, run(6, StreamingPeriod()).lengthKnown, run(6, StreamingPeriod().apply { lengthKnown = true }).lengthKnown,
            run(9, androidx.work.impl.background.systemalarm.c_2()).ranD, run(10, LegacyStreamingPeriod()).prepared, run(11, LegacyDash()).calls)
        assertEquals(listOf(listOf(false), true, true, true, true, 1), done)
        assertNull(fragment.w)
    }

    @Test
    fun failsAsWritten() {
        assertThrows(npe) { run(8, object : PendingQuery {}) }
        for (kind in listOf(8, 16)) namesThis(kind)
        // Kind 8 casts its target, so any other type fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { run(8, Any()) }
    }

    @Test
    fun eventReachesListenersBeforeRelease() {
        val collector = PlaybackEventCollector()
        collector.listeners.active.add(PlaybackEventListener { stamp, id, event -> seen.addAll(listOf(id, stamp === event.stamp, event.kind)) })
        run(4, collector)
        // The listener gets the event's own stamp, and the collector's listeners are cleared
        // afterward.
        assertEquals(listOf(1028, true, 0), seen)
        assertTrue(collector.listeners.active.isEmpty())
    }

    private val observer = ChangeTracker.Observer {}

    /**
     * Sets table 3's observer count to count and table 5's to 2, registers the observer on both
     * tables unless held is false, then runs kind 7 to remove it.
     */
    private fun untrack(count: Int, open: Boolean = true, held: Boolean = true) = ChangeTracker().apply {
        tableCounter.counts.putAll(mapOf(3 to count, 5 to 2))
        database = object : Database {
            override fun isOpen() = open
            override fun openHelper() = Database.Helper { "db" }
        }
        if (held) observerMap[observer] = ChangeTracker.ObserverWrapper().apply { tableIds = intArrayOf(3, 5) }
        run(7, RemoteChangeClient().also { it.tracker = this; it.observer = observer })
    }

    @Test
    fun removesObserverAndResyncsOnChange() {
        val tracker = untrack(1)
        // With count 1, removal drops table 3 from 1 to 0 and table 5 from 2 to 1; a count
        // reaching zero brings one sync of the open database.
        assertEquals(listOf(0, mapOf(3 to 0, 5 to 1), listOf("db")), listOf(tracker.observerMap.size, tracker.tableCounter.counts, tracker.synced))
        // There is no sync when no count reaches zero, as with count 2, or when the database is
        // closed; an unregistered observer leaves the counts unchanged.
        assertEquals(listOf(listOf<Any>(), listOf<Any>(), mapOf(3 to 1, 5 to 2)), listOf(untrack(2).synced, untrack(1, open = false).synced, untrack(1, held = false).tableCounter.counts))
        assertThrows(UninitializedPropertyAccessException::class.java) { run(7, RemoteChangeClient()) }
        namesThis(7)
    }

    private fun at(t: Long) = Stopwatch().also { it.t = t }

    @Test
    fun recordsFirstDrawOnce() {
        // The draw subtrace starts at A's 1000 and ends at J; class loading spans 1500 - 1000 =
        // 500.
        val trace = AppStartTrace().apply { A = at(1000); classLoadTime = at(1500); O = true; M = 3 }
        // The second run sends nothing more, so the first draw is recorded only once.
        run(14, trace); run(14, trace)
        val record = trace.u.sent.single()[0] as tracing.MetricRecord
        val parts = record.subtraces.flatMap { listOf(it.name, it.startTime, it.duration) }
        assertEquals(listOf("_experiment_onDrawFoQ", 1000L, trace.J.t - 1000, "_experiment_procStart_to_classLoad", 1000L, 500L), parts)
        assertEquals(listOf(mapOf("systemDeterminedForeground" to "true"), mapOf("onDrawCount" to 3L), listOf(trace.K.a())),
            listOf(record.customAttributes, record.counters, record.sessions))
        // A fresh trace builds a record with one subtrace and the foreground attribute false.
        val plain = run(14, AppStartTrace()).x.instance
        assertEquals(listOf(1, "false"), listOf(plain.subtraces.size, plain.customAttributes["systemDeterminedForeground"]))
    }
}
