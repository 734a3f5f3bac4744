/*
 * Runs TaskRunner against prepared targets and checks what each run leaves behind; TaskRunner does
 * a different job for each integer kind. The run helper calls run directly and returns the target,
 * so every effect and every thrown exception is visible as soon as it returns. Listener objects
 * and proxies append to seen, and its order is checked against the order of the runs. Helpers such
 * as loader, owner and delegate each prepare targets for one kind and vary only the fields their
 * cases need.
 */
package app.dispatch

import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.emoji2.text.*
import androidx.work.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker as Worker
import com.google.firebase.perf.metrics.*
import futures.SettableFuture
import metrics.MetricRegistry.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val seen = ArrayList<Any?>()
    private val context = RuntimeEnvironment.getApplication()
    private fun <T> run(kind: Int, target: T) = target.also { TaskRunner(kind, it).run() }
    private fun npe(call: () -> Unit) = assertThrows(NullPointerException::class.java, call)

    // Its "meta" table maps "Emji" to 42.
    private val font = File(context.cacheDir, "font").apply {
        // The file is written once per test instance, so every loader call in a test reads the
        // same bytes; ByteBuffer writes each int big-endian.
        writeBytes(java.nio.ByteBuffer.allocate(60).apply { intArrayOf(0x10000, 0x10000, 0, 0x6d657461, 0, 28, 32, 1, 0, 0, 1, 0x456d6a69, 28, 4, 42).forEach(::putInt) }.array())
    }

    // Runs kind 2. code and file shape the result the provider returns, and listening false leaves
    // h null. during runs on the target inside the provider, before that result is built.
    private fun loader(code: Int = 0, file: File = font, listening: Boolean = true, during: g_2.b_2.() -> Unit = {}) = run(2, g_2.b_2().apply {
        h = if (!listening) null else object : d_2.h_2 {
            override fun b(repo: h_2) { seen.add(repo.metadata.getInt(0)) }
            override fun a(failure: Throwable) { seen.add(failure.message) }
        }
        a = context; c = ""
        provider = Callable { during(); fontinfo.FontResult().also { it.resultCode = code; it.uri = android.net.Uri.fromFile(file) } }
    })

    @Test
    fun emojiFont() {
        // These are five cases. A good font adds 42, and result code 1 and a missing file each add
        // their failure message. Nulling h inside the provider still finishes but records nothing.
        // The non-listening case never runs its during block, since "fetched" never reaches seen,
        // and it stays unfinished.
        val ended = listOf(loader(), loader(1), loader(file = File("gone")), loader(during = { h = null }), loader(listening = false) { seen.add("fetched") })
        assertEquals("[true, true, true, true, false]", "${ended.map { it.finished }}")
        assertEquals(listOf(42, "fetchFonts result is not OK. (1)", "Unable to open file."), seen)
    }

    @Test
    fun handedOn() {
        // One proxy implements all eight interfaces. Its handler records the first argument, or
        // the method name when the call has none.
        val target = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, listOf(tracking.Tracker::class, settings.SettingsLoader::class,
            coordination.Coordinator::class, factories.Factory.Builder::class, factories.Provider.Callback::class, control.Controller.Stopper::class,
            channels.ChannelTask::class, pipeline.Pipeline.Reply::class).map { it.java }.toTypedArray()) { _, method, args -> seen.add(args?.get(0) ?: method.name) }
        // In order, these kinds yield flush, load, execute, flush, stop, an argument printing as
        // {}, drain and drain, so kind -1 acts like kind 25.
        for (kind in listOf(5, 7, 15, 16, 23, 20, 25, -1)) run(kind, target)
        run(21, reporting.Reporter().apply { result = reporting.Reporter.Result(seen::add); source = reporting.Reporter.Source { "S" } })
        assertEquals("[flush, load, execute, flush, stop, {}, drain, drain, S]", "$seen")
        assertThrows(ClassCastException::class.java) { run(16, object : factories.Factory.Builder { override fun flush() {} }) }
    }

    @Test
    fun smallJobs() {
        run(9, context)
        assertArrayEquals(arrayOf(context, androidx.profileinstaller.c_2.a, false), androidx.profileinstaller.c_2.request)
        val item = androidx.appcompat.view.menu.h_2()
        for (presenter in listOf(Toolbar.f_2().apply { u = item }, Toolbar.f_2(), null)) run(1, Toolbar().apply { i0 = presenter })
        val view = run(3, arrayListOf(android.view.View(context)))[0]
        npe { run(3, null) }
        val scheduler = run(11, scheduling.Scheduler().apply { running = true })
        val router = run(19, routing.EventDispatcher().apply { enabled = true }).router
        assertEquals("[true, true, true, false, 4, false, true, true, true]", "${listOf(run(0, Releaser()).released,
            run(6, androidx.media3.exoplayer.rtsp.f_2()).ran, run(13, androidx.work.impl.background.systemalarm.c_2()).ran, item.expanded,
            view.visibility, scheduler.running, scheduler.helper.stopped, router.primary.enabled, router.secondary.enabled)}")
        // Kind 8 decrements before it checks. The count goes from 2 to 1, and reaching 0 calls the
        // listener once. The third run takes it to -1 and throws with "-1" as the message, and the
        // count stays at -1.
        val counter = refcount.RefCounter().apply { count = 2; listener = refcount.RefCounter.Listener { seen.add("zero") } }
        repeat(2) { run(8, counter) }
        assertEquals("-1", assertThrows(IllegalStateException::class.java) { run(8, counter) }.message)
        val slot = run(17, slots.Slot().apply { key = "k"; owner.entries["k"] = "r"; ref.set("r", true) })
        run(17, slot.apply { owner.entries["k"] = "r" })
        val engine = io.flutter.embedding.engine.a_2()
        val worker = dev.fluttercommunity.workmanager.BackgroundWorker().apply { A = engine }
        // Kind 22 destroys the engine and clears A. The second run shows that a worker whose A is
        // already null does not throw, unlike a null worker.
        repeat(2) { run(22, worker) }
        npe { run(22, null) }
        npe { run(10, java.io.Closeable { seen.add("closed") }) }
        npe { run(12, database.SqlExecutor()) }
        assertThrows(ClassCastException::class.java) { run(12, "sql") }
        assertEquals("[[zero, closed], -1, false, r, true, null]", "${listOf(seen, counter.count, slot.ref.isMarked, slot.owner.entries["k"], engine.destroyed, worker.A)}")
    }

    private fun owner(u: Int, t: Int, v: Boolean) = run(4, androidx.lifecycle.x_2().also { it.u = u; it.t = t; it.v = v })

    @Test
    fun pauseThenStop() {
        with(owner(0, 0, false)) { assertEquals("[[ON_PAUSE, ON_STOP], true, true]", "${listOf(y.events, v, w)}") }
        // The four cases give these results. When u and t are both 0, the events are pause then
        // stop, and v and w are set. u 1 with v false yields nothing, u 1 with v true yields only
        // stop, and t 1 yields only pause.
        assertEquals("[[], [ON_STOP], [ON_PAUSE]]", "${listOf(owner(1, 0, false), owner(1, 0, true), owner(0, 1, false)).map { it.y.events }}")
    }

    private fun at(t: Long) = perfclock.Stopwatch().also { it.t = t }

    @Test
    fun appStartTrace() {
        // The first run has no D, so it sends a record with only _astui, from 1000 to 1500, and
        // that record spans 1000 to E at 3000, a duration of 2000. Setting D to 2000 makes the
        // second record add _astfd from 1500 to 2000 and _asti from 2000 to 3000.
        val trace = run(18, AppStartTrace().apply { classLoadTime = at(1000); C = at(1500); E = at(3000) })
        run(18, trace.apply { D = at(2000) })
        val (short, full) = trace.u.sent.map { it[0] as perfrecords.TraceRecord }
        val parts = listOf(short, full).map { "${it.subtraces.flatMap { listOf(it.name, it.startTime, it.duration) }}" }
        assertEquals(listOf("_as", 1000L, 2000L, listOf(trace.K.a()), "FOREGROUND_BACKGROUND", "[_astui, 1000, 500]", "[_astui, 1000, 500, _astfd, 1500, 500, _asti, 2000, 1000]"),
            listOf(short.name, short.startTime, short.duration, short.sessions, "${trace.u.sent[0][1]}") + parts)
    }

    @Test
    fun metrics() {
        val callback = object : callbacks.MetricCallback {
            override fun onSuccess(result: Any?) { seen.add(result); if (seen.size > 2) throw Exception() }
            override fun onError(error: Exception) { seen.add(error.javaClass.simpleName) }
        }
        val trace = Trace().also { traces[1] = it; traces[2] = null }
        val session = recording.MetricSession().also { sessions[3] = it }
        // The first run happens while a null entry sits under key 2. It stops trace and reports
        // NullPointerException, but leaves the session running and both entries in place.
        run(24, callback)
        assertEquals("[true, false, 2]", "${listOf(trace.stopped, session.stopped, traces.size)}")
        traces.remove(2)
        // After key 2 is removed, each run passes null to onSuccess. The second run pushes seen
        // past two entries, so its throw reaches onError as Exception. By the end the session is
        // stopped and both maps are empty.
        repeat(2) { run(24, callback) }
        assertEquals("[NullPointerException, null, null, Exception, true, 0, 0]", "${seen + session.stopped + traces.size + sessions.size}")
    }

    private val hub = workhub.WorkHub.getInstance(context)

    // Runs kind 14 on a worker that stores name under the class-name argument and uses an inline
    // executor. Its factory adds each requested class name to seen and returns a worker wrapping
    // work, or none when work is null. A non-null needs stores a WorkSpec with that constraint
    // under u.a, and before runs last.
    private fun delegate(name: String = "D", needs: String? = "met", before: Worker.() -> Unit = {},
                         work: (() -> SettableFuture<c_2.a_2>)? = { SettableFuture() }) = run(14, Worker().apply {
        t = context
        u.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] = name
        u.c = Executor(Runnable::run)
        u.e = Worker.Factory { _, className, _ -> seen.add(className); work?.let { object : c_2() { override fun d() = it() } } }
        if (needs != null) hub.database.workSpecDao().specs[u.a.toString()] = specs.WorkSpec().apply { constraints.add(needs) }
        before()
    })

    private val Worker.result get() = A.value?.javaClass?.simpleName

    @Test
    fun delegateEnds() {
        val watching = hub.trackers.watchers.size
        // The five cases are: already cancelled, an empty class name, no worker from the factory,
        // no WorkSpec, and an unmet constraint. Only the last ends as b_2.
        val results = listOf(delegate(before = { A.value = futures.AbstractFuture.Cancellation() }), delegate(""), delegate(work = null), delegate(needs = null), delegate(needs = "unmet"))
        assertEquals("[Cancellation, a_3, a_3, a_3, b_2]", "${results.map { it.result }}")
        assertEquals(listOf("D", "D", "D", watching), seen + hub.trackers.watchers.size)
        assertEquals(listOf(Log.ERROR), ShadowLog.getLogsForTag(tags.EmptyValue.TAG).map { it.type })
    }

    @Test
    fun delegateMet() {
        hub.trackers.met += "met"
        val inner = SettableFuture<c_2.a_2>()
        val kept = delegate { inner }
        // z is set only after run returns, yet this worker ends as b_2 once inner completes. kept,
        // which has no z, takes on inner's value instead.
        val retried = delegate { inner }.apply { z = true }
        assertNull(kept.A.value)
        inner.set(c_2.a_2.a_3())
        val failed = delegate { throw Exception() }
        // The level drops to 3 for this case only and goes back to 4 after it. Only one log
        // carrying a throwable is expected across the two throwing cases.
        val unmet = with(logging.Logger.get() as logging.Logger.LogcatLogger) {
            loggingLevel = 3
            delegate(before = { z = true }) { throw Exception() }.also { loggingLevel = 4 }
        }
        assertEquals(listOf(inner.value, "b_2", "a_3", "b_2"), listOf(kept.A.value, retried.result, failed.result, unmet.result))
        assertEquals(listOf("Delegated worker D threw exception in startWork."), ShadowLog.getLogsForTag(tags.EmptyValue.TAG).filter { it.throwable != null }.map { it.msg })
    }
}
