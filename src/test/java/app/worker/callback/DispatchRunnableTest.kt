/*
 * Tests DispatchRunnable, which takes a target, an integer kind and an argument and, when run,
 * performs that kind's action on the target. Each test builds plain objects, dispatches them
 * through the run helper and then reads fields or the seen list that the fakes append to. The
 * actions covered include fragment bookkeeping, player state updates that wait for
 * acknowledgements, host callbacks, worker futures, scan sessions, crash reports, listener
 * registries and metric sessions. TaskQueue is also checked to keep going after a task throws.
 */
package app.worker.callback

import androidx.fragment.app.*
import androidx.work.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.dispatch2.*
import listeners.*
import metrics.MetricRegistry.sessions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scanning.ScanManager

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * Sink shared by the fakes. JUnit builds a new test object for each test, so every test starts
     * with an empty list.
     */
    private val seen = ArrayList<Any?>()
    private fun run(target: Any?, kind: Int, argument: Any?) = DispatchRunnable(target, kind, argument).run()
    private fun npe(call: () -> Unit) = assertThrows(NullPointerException::class.java, call)

    @Test
    fun queueGoesOnAfterThrow() {
        // The queue hands each wrapped task to seen::add instead of running it, so the test runs
        // them by hand.
        val queue = TaskQueue(seen::add)
        queue.execute { throw Error() }
        queue.execute { seen.add("ran") }
        // The first wrapped task rethrows, yet the second still runs and records ran at index 2.
        assertThrows(Error::class.java) { (seen[0] as Runnable).run() }
        (seen[1] as Runnable).run()
        assertEquals("ran", seen[2])
    }

    @Test
    fun fragmentOperation() {
        val container = d_2.g_2()
        // Kind 1 passes the container to the callback held by q0_2.c_2.
        run(q0_2.c_2(seen::add), 1, container)
        assertEquals(listOf(container), seen)
        val manager = q0_2()
        val op = q0_2.b_2()
        val other = q0_2.b_2()
        manager.b += listOf(op, other)
        manager.c += op
        // Kind 2 removes op from both lists; the second run shows that an op already gone is
        // tolerated.
        repeat(2) { run(manager, 2, op) }
        assertEquals(listOf(listOf(other), listOf()), listOf(manager.b, manager.c))
    }

    private val child = TimelineSnapshot(arrayOf(), mapOf())
    /**
     * full has one child window and maps uid a to 0 and uid b to 1000; from sits at a.
     */
    private val full = TimelineSnapshot(arrayOf(child), mapOf<Any, Long>("a" to 0, "b" to 1000))
    private val from = at("a")

    /**
     * at builds a position in the given timeline, with requested and actual position both 5000.
     */
    private fun at(uid: String, timeline: media.Timeline = full) = PlaybackPosition().apply {
        this.timeline = timeline; periodId = source.MediaSource.MediaPeriodId(uid, false); requestedPosition = 5000; position = 5000
    }

    /**
     * update starts a state at from with one holder and the given number of pending acks. It then
     * runs kind 3 with a change that acknowledges one and moves to the target; reason 0 means no
     * discontinuity.
     */
    private fun update(to: PlaybackPosition, reason: Int = 4, acks: Int = 1) = PlayerState().apply {
        pendingAcks = acks; playback = from; holders.add(PlayerState.Holder())
        run(this, 3, PlayerUpdate.Change().apply { acknowledged = 1; playback = to; hasDiscontinuity = reason > 0; discontinuityReason = reason })
    }

    @Test
    fun playbackWaitsForAllAcks() {
        val b = at("b")
        // With two acks pending, one ack only lowers the count. Playback stays at from and the
        // discontinuity stays pending.
        with(update(b, acks = 2)) { assertEquals(listOf(1, from, 4, true), listOf(pendingAcks, playback, discontinuityReason, hasPendingDiscontinuity)) }
        // Without a discontinuity, the new playback is taken and the position stays unset.
        with(update(b, 0)) { assertEquals(listOf(b, false, Long.MIN_VALUE + 1), listOf(playback, discontinuity, discontinuityPosition)) }
        // With a discontinuity the position becomes 6000, which matches 5000 plus the 1000 that
        // full maps to b. The holder takes the child timeline.
        with(update(b)) { assertEquals(listOf(true, 6000L, false, child), listOf(discontinuity, discontinuityPosition, hasPendingDiscontinuity, holders[0].timeline)) }
        // When the target timeline is child, which has no uid entries, the position stays 5000 and
        // maskingIndex is -1.
        with(update(at("b", child))) { assertEquals(listOf<Any>(5000L, -1), listOf(discontinuityPosition, maskingIndex)) }
        // Staying in period a gives no discontinuity, even with reason 4.
        with(update(at("a"))) { assertEquals(listOf(false, Long.MIN_VALUE + 1), listOf(discontinuity, discontinuityPosition)) }
        // A timeline with two child windows against the single holder fails the state check.
        assertThrows(IllegalStateException::class.java) { update(at("b", TimelineSnapshot(arrayOf(child, child), mapOf("b" to 0L)))) }
    }

    @Test
    fun hostHooksAndNullChecks() {
        val lock = TransferLock()
        val hosts = object : tracking.TrackerHost, hosting.SessionHost {
            override fun onCompleted(lock: TransferLock) { seen.add(lock) }
            override fun onMessage(text: String) { seen.add(text) }
            override fun onStateChanged(lock: TransferLock) { seen.add(lock) }
        }
        val tracker = tracking.TrackerHost.TrackerHostCallback().apply { host = hosts }
        // Kinds 4 and 5 go to the tracker host's onCompleted and onMessage, and kind 6 goes to the
        // session host's onStateChanged.
        run(tracker, 4, lock)
        run(tracker, 5, "dec-1")
        run(hosting.SessionHost.SessionHostCallback().apply { host = hosts }, 6, lock)
        npe { run(null, 4, lock) }
        assertEquals(listOf(lock, "dec-1", lock), seen)
        // For kind 7 with a null target, the exception message names the this$0 reference.
        assertTrue(npe { run(null, 7, "sql") }.message!!.contains("this\$0"))
        // A freshly built SqlExecutor also fails with NullPointerException.
        npe { run(database.SqlExecutor(), 7, "sql") }
    }

    @Test
    fun workerFutureTakesRetryOrInner() {
        val inner = futures.SettableFuture<c_2.a_2>()
        val retry = ConstraintTrackingWorker().apply { z = true }
        // When the worker's z flag is set, its future A completes with a c_2.a_2.b_2 result
        // without waiting on inner.
        run(retry, 9, inner)
        assertTrue(retry.A.value is c_2.a_2.b_2)
        val worker = ConstraintTrackingWorker()
        // The listener runs on the calling thread, so seen is updated as soon as A completes.
        worker.A.addListener({ seen.add(worker.A.value) }, { it.run() })
        run(worker, 9, inner)
        inner.set(c_2.a_2.b_2())
        // Without the flag, A takes inner's value once inner completes.
        assertEquals(listOf(inner.value), seen)
    }

    @Test
    fun scanAcquiresWhileActive() {
        val owner = ScanManager().apply { activeCount = 1; looper = android.os.Looper.myLooper() }
        val task = ScanManager.ScanCallbackTask().apply { this.owner = owner; dispatcher = "d" }
        val result = discovery.ScanResult()
        // Three runs follow: active and not released, then released, then inactive. pendingTasks
        // ends up holding the task only once.
        run(task, 10, result)
        task.released = true
        run(task, 10, result)
        owner.activeCount = 0
        task.released = false
        run(task, 10, result)
        // The session carries the owner's looper, the dispatcher, the result and a false flag.
        with(task.session as ScanManager.Session) { assertEquals(listOf(owner.looper, "d", result, false, listOf(task)), listOf(looper, dispatcher, this.result, flag, owner.pendingTasks)) }
    }

    @Test
    fun handedOn() {
        val info = layout.LayoutInfo()
        // Kinds 8, 11 and 16 pass the argument, or the holder's result, straight to the consumer
        // or listener.
        run(androidx.window.layout.adapter.sidecar.b_2.b_3().apply { c = java.util.function.Consumer(seen::add) }, 8, info)
        run(holders.ResultHolder { "r" }, 11, holders.ResultHolder.ResultListener(seen::add))
        val message = channels.ChannelMessage()
        run(channels.ChannelDispatcher(seen::add), 16, message)
        val sub = events.EventSubscriber()
        val event = messages.EventMessage()
        run(sub, 14, event)
        // Kind 14 queues the event message once; a null message adds nothing to pending.
        run(sub, 14, null)
        val d = dispatch.EventDispatcher()
        // Kind 15 dispatches the payload, which is recorded with its value v.
        run(d, 15, dispatch.EventPayload("k", "v"))
        assertEquals(listOf(info, "r", message, event, "v"), seen + sub.pending.single().message + d.dispatched.single().value)
    }

    @Test
    fun crashReportNeedsProvider() {
        val r = crash.CrashReporter()
        val error = Error()
        // The recorded counter is preset so that the keys show 3.
        r.counters.recorded.set(3)
        // Without a settings provider, kind 13 writes the counter keys but files no report.
        run(r, 13, error)
        val keys = mapOf("com.crashlytics.on-demand.recorded-exceptions" to "3", "com.crashlytics.on-demand.dropped-exceptions" to "0")
        assertEquals(listOf(keys, 0), listOf(r.settings.keys, r.settings.reports.size))
        val provider = preferences.SettingsProvider()
        // Kind 12 installs the provider, and the next kind 13 run files one on-demand report for
        // the current thread.
        run(r, 12, provider)
        run(r, 13, error)
        with(r.settings.reports[0]) { assertEquals(listOf(provider, Thread.currentThread(), error, true, keys), listOf(this.provider, thread, throwable, onDemand, this.keys)) }
    }

    @Test
    fun registryActivatesEntry() {
        val r = ListenerRegistry()
        val old = ListenerEntry()
        val entry = ListenerEntry().apply { key = ListenerKey(7, null) }
        r.active += old
        r.pending += entry
        r.byKey += mapOf(7 to entry, 8 to old)
        // Kind 17 moves entry from pending to active, drops key 7 from byKey and notifies entry
        // and then old.
        run(r, 17, entry)
        assertEquals(listOf(setOf(old, entry), setOf(), setOf(8), listOf(entry, old)), listOf(r.active, r.pending, r.byKey.keys, r.notified))
        old.key = ListenerKey(8, KeyState().apply { delegate = KeyState.Delegate { true } })
        // For old, whose key's delegate answers true, kind 17 leaves key 8 in byKey.
        run(r, 17, old)
        assertEquals(setOf(8), r.byKey.keys)
    }

    @Test
    fun metricStopsSession() {
        val callback = object : tasks.MetricCallback {
            override fun setResult(result: Any?) { seen.add(result) }
            override fun setException(e: Exception) { seen.add(e::class) }
        }
        // send builds a request that looks up each argument by name and dispatches kind 18 to the
        // callback.
        fun send(vararg args: Pair<String, Any?>) = run(plugin.MetricRequest { mapOf(*args)[it] }, 18, callback)
        val s = recording.MetricSession()
        // sessions is static state keyed by handle.
        sessions += mapOf(1 to s, 2 to recording.MetricSession())
        // Two sends with handle 1. Null attribute values are dropped, the response code is
        // recorded and the session is stopped and removed. Both sends report a null result.
        repeat(2) { send("handle" to 1, "attributes" to mapOf("a" to "x", "b" to null), "httpResponseCode" to 200) }
        assertEquals(listOf(200, mapOf("a" to "x"), true, null), listOf(s.recorder.responseCode, s.attributes, s.stopped, sessions[1]))
        send()
        send("handle" to 2, "attributes" to mapOf("a" to 5))
        // A request without a handle reports NullPointerException. A non-string attribute reports
        // ClassCastException, and session 2 is left running.
        assertEquals(listOf(null, null, NullPointerException::class, ClassCastException::class, false), seen + sessions[2]!!.stopped)
    }
}
