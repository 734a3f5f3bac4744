/*
 * Drives FirebaseTask, whose integer kind decides what run does with the target and its two
 * arguments. Successful work shows up as recorded values or callback effects. Failures appear
 * either as exceptions thrown from run or as outcomes held in the Completion, which outcomes turns
 * into messages or classes. The Crashlytics core is shared, so report clears its logs, keys and
 * recorders before each call.
 */
package app.firebase.dispatch

import android.util.Pair
import app.services.*
import com.google.android.gms.internal.measurement.*
import crashreport.*
import mediasource.*
import metrics.*
import org.junit.*
import org.junit.Assert.*
import org.robolectric.*
import testing.*

@org.junit.runner.RunWith(RobolectricTestRunner::class)
class FirebaseTaskTest {
    private val got = mutableListOf<Any?>()
    private val done = Completion()
    private val outcomes get() = done.outcomes.map { if (it is IllegalStateException) it.message else it?.javaClass }
    private val npe = NullPointerException::class.java
    private val cce = ClassCastException::class.java
    private val core = CrashlyticsFacade.getInstance().core
    private val id = "com.crashlytics.flutter.build-id."
    private val all = mapOf(id + 0 to "b", id + 1 to "u", id + 2 to "v", "flutter_error_reason" to "thrown x", "flutter_error_exception" to "E")

    private fun run(t: Any?, a: Any?, b: Any?, k: Int) = FirebaseTask(t, a, b, k).run()

    // Returns the NullPointerException message up to the first space, which in these cases names
    // the null value, such as $sql or this$0.
    private fun fails(t: Any?, a: Any?, b: Any?, k: Int) = assertThrows(npe) { run(t, a, b, k) }.message?.substringBefore(' ')

    @Test
    fun sqlChecksThenThrows() {
        val sql = database.SqlExecutor()
        fails(sql, "SELECT 1", listOf(1), 1)
        // A null first argument with a SqlExecutor names $sql, and a null target names this$0. A
        // non-null Int first argument instead fails its cast before the target is checked.
        assertEquals(listOf("\$sql", "this\$0"), listOf(fails(sql, null, null, 1), fails(null, null, null, 1)))
        assertThrows(cce) { run(null, 1, null, 1) }
    }

    @Test
    fun forwardsLoadEvent() {
        val p = source.MediaSource.MediaPeriodId(1, false)
        val l = player.MediaSourceRegistry.ForwardingListener()
        l.owner = player.MediaSourceRegistry().apply { eventListener = MediaEventListener { i, q, d -> got.add(listOf(i, q, d)) } }
        run(l, Pair(2, p), null, 2)
        fails(l, Pair(2, null), null, 2)
        fails(l, Pair(null, p), null, 2)
        assertEquals(listOf(listOf(2, p, null)), got)
    }

    @Test
    fun handsOn() {
        val m = com.google.firebase.perf.session.SessionManager()
        val d = transport.EventDispatcher()
        val c = DelegatingFuture.Completer()
        val a = listOf(player.Format(), RuntimeEnvironment.getApplication(), session.SessionData(), MetricData(), AppState())
        run(audio.AudioEventListener.Dispatcher().apply { listener = AudioEvents(got) }, a[0], null, 3)
        run(m, a[1], a[2], 5)
        run(d, a[3], a[4], 6)
        // The delegate executor records whether the runnable it receives is an e_2, then runs it,
        // which adds 4 and completes the future of c.
        run(DelegatingExecutor().apply { delegate = java.util.concurrent.Executor { got.add(it is androidx.fragment.app.e_2); it.run() } }, Runnable { got.add(4) }, c, 4)
        val (b, s) = d.dispatched.single()
        val kept = got + listOf(m.context, m.session, (b as MetricRecord.Builder).instance.metric, s, c.future.isDone)
        assertEquals(listOf("notifyFormatChanging", listOf(a[0], null), true, 4) + a.drop(1) + true, kept)
    }

    @Test
    fun setsCollectionOrFails() {
        val w = w1_2()
        val plugin = analytics.AnalyticsPlugin().apply { analytics = com.google.firebase.analytics.FirebaseAnalytics().apply { a = w } }
        // true yields one event and a null outcome. A missing key gives NullPointerException, and
        // a string value gives ClassCastException.
        for (a in listOf(mapOf("enabled" to true), mapOf(), mapOf("enabled" to "yes"))) run(plugin, a, done, 7)
        val e = w.events.single() as e2_2
        assertEquals(listOf(w, true, null, npe, cce), listOf(e.client, e.enabled) + outcomes)
    }

    @Test
    fun initializesOrFails() {
        val apps = List(4) { firebaseapp.AppInstance() }
        apps[0].apply { name = "a"; options = "o"; dataCollectionEnabled = true }
        apps[2].deleted = true
        apps[3].name = "b"
        apps.take(2).forEach { io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.pluginConstants[it] = mapOf() }
        // Only the first app succeeds. The rest fail through done with IllegalStateException
        // messages, for a missing name, a deleted app and missing plugin constants.
        apps.forEach { run(null, it, done, 8) }
        val r = done.outcomes.removeAt(0) as coreplugin.Messages.InitializeResponse
        assertEquals(listOf("a", "o", true, mapOf<Any, Any>()), listOf(r.name, r.options.options, r.dataCollectionEnabled, r.pluginConstants))
        assertEquals(listOf("Nonnull field \"name\" is null.", "FirebaseApp was deleted", "Nonnull field \"pluginConstants\" is null."), outcomes)
    }

    private fun report(vararg change: kotlin.Pair<String, Any?>): List<Any?> {
        listOf(core.log, core.nonFatalErrors, FatalErrorRecorder.recorded, done.outcomes).forEach { it.clear() }
        core.keys.clear()
        val args = mapOf("exception" to "E", "reason" to "x", "information" to "i", "fatal" to false, "buildId" to "b",
            "loadingUnits" to listOf("u", "v"), "stackTraceElements" to listOf(mapOf("class" to "C", "method" to "m", "line" to 3), mapOf())) + change
        // Null values drop their key from the map, so passing null for a key tests that argument
        // as missing.
        run(null, args.filterValues { it != null }, done, 9)
        core.workers.common.submit {}.get()
        val fatal = FatalErrorRecorder.recorded.map { "fatal " + it.message }
        return listOf(core.keys.toMap(), (core.log.map { it.message } + core.nonFatalErrors.map { it.message } + fatal).joinToString()) + outcomes
    }

    @Test
    fun recordsNonFatal() {
        core.startTime = System.currentTimeMillis() - 3500
        // The log's elapsed time reflects the start set 3500 ms earlier. The empty stack map
        // leaves a single frame.
        assertEquals(listOf(all, "i, E. Error thrown x.", null), report())
        assertTrue(core.nonFatalErrors[0].stackTrace.size == 1 && core.log[0].elapsedMs in 3500..3600)
    }

    @Test
    fun recordsFatalOrFails() {
        // Fatal with an empty build id records only "fatal E" and omits the first build-id key and
        // the reason key. A missing fatal flag fails before any key is set, while missing stack
        // elements fail only after all keys are set.
        assertEquals(listOf(all - setOf(id + 0, "flutter_error_reason"), "fatal E", null), report("fatal" to true, "buildId" to "", "information" to "", "reason" to null))
        assertEquals(listOf(mapOf<Any, Any>(), "", npe), report("fatal" to null))
        assertEquals(listOf(all, "", npe), report("stackTraceElements" to null))
    }

    @Test
    fun othersRequestLoading() {
        val px = app.channel.WebViewClientApi.ClientProxy()
        px.api = app.channel.WebViewClientChannel { _, m, r -> got.add(m); r.reply(listOf("c", "m", null)) }
        // Kinds 0, 10 and -1 each send the proxy and two nulls over the channel.
        for (k in listOf(0, 10, -1)) run(px, null, null, k)
        assertEquals(List(3) { listOf(px, null, null) }, got)
    }
}
