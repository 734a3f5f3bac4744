/*
 * Tests TaggedCallback, where an integer tag together with a target object selects the action
 * behind each method it implements. Channel-style calls go through f with an argument list and the
 * shared Replies sink. There next returns each reply list in order, and code returns its first
 * element, which names the exception for a failure; ok, the list holding null, stands for success.
 * Tests also read Robolectric shadows for logs, broadcasts, started activities and permissions.
 * webViewCalls sets Build.VERSION.SDK_INT to 23 and then to 35.
 */
package unnamed

import android.app.Activity
import android.content.*
import android.database.MatrixCursor
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.*
import app.channel.*
import firebaseapp.AppInstance
import java.io.IOException
import java.util.concurrent.*
import me.h_2.SourceType.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class TaggedCallbackTest {
    val ctx = RuntimeEnvironment.getApplication()
    val reply = testing.Replies()
    val ok = listOf(null)
    val ise = "IllegalStateException"
    val unset = Long.MIN_VALUE + 1
    fun t(tag: Int, target: Any?) = TaggedCallback(tag, target)
    /**
     * f wraps the arguments in an ArrayList and sends every reply to the shared sink.
     */
    fun f(tag: Int, target: Any?, vararg args: Any?) = t(tag, target).f(arrayListOf(*args), reply)
    fun next() = reply.next()
    fun code() = reply.code()
    fun log(tag: String) = ShadowLog.getLogsForTag(tag).single()

    @Test
    fun valueJobs() {
        val rm = com.google.firebase.perf.config.RemoteConfigManager()
        // Tag 0 a(true) marks the remote config manager as activated.
        t(0, rm).a(true)
        val flac = t2.t_2().apply { e = 44_100; j = 100_000 }
        val h = l8.j_2()
        t(0, h).h(ShadowDisplay.getDefaultDisplay())
        // c scales a time by e per million, so 1_000_000 gives 44_100, and caps the result at j
        // minus 1, so 2_500_000 gives 99_999. The default display leaves k at 16_666_666 and l at
        // 13_333_332, four fifths of k.
        val got = listOf(rm.activated, t(0, flac).c(2_500_000), t(0, flac).c(1_000_000), h.k, h.l)
        // A null display sets k and l back to unset and logs a warning.
        t(0, h).h(null)
        assertEquals(listOf(true, 99_999L, 44_100L, 16_666_666L, 13_333_332L, unset, unset, Log.WARN),
            got + h.k + h.l + log("VideoFrameReleaseHelper").type)
        val task = j9.j_2<Any?>()
        // o returns whatever the Callable returns, and its exceptions propagate.
        assertSame(task, t(0, Callable { task }).o(task))
        assertThrows(IOException::class.java) { t(0, Callable { throw IOException() }).o(task) }
        val seen = mutableListOf<Any?>()
        // d passes each name from the first function to the second with count 1, then returns
        // null.
        seen += t(0, k6.k_2({ listOf("c1", "c2") }, { x, n -> seen += x to n })).d()
        assertEquals(listOf("c1" to 1, "c2" to 1, null), seen)
    }

    @Test
    fun cuesRowsEvents() {
        val ext = q3.l_2().apply { k = 1_000_000 }
        // Cues at 500_000 and 1_500_000 arrive while k is 1_000_000; then k is unset and a cue at
        // 0 arrives.
        listOf(500_000L, 1_500_000L).forEach { t(0, ext).accept(q3.c_2(listOf("a"), it, 9)) }
        ext.k = unset
        t(0, ext).accept(q3.c_2(listOf("a"), 0, 9))
        // All three cues land in d, but the one before k never reaches output, while every later
        // cue does.
        assertEquals(listOf(3) + ext.d.drop(1), listOf(ext.d.size) + ext.output)
        fun p(a: String) = l6.m_2.b_2(a, "x")
        val map = mutableMapOf<Long, MutableSet<Any?>>(1L to hashSetOf(p("c")))
        val rows = MatrixCursor(arrayOf("i", "a", "b"))
        listOf(1, "a", 1, "b", 2, "a", 1, "a").chunked(2).forEach { rows.addRow(it + "x") }
        // Tag 8 groups rows by column i and adds a b_2 built from columns a and b to the set for
        // that key, creating the set if needed. Duplicates collapse, and apply returns null.
        assertNull(t(8, map).apply(rows))
        assertEquals(mapOf(1L to setOf(p("c"), p("a"), p("b")), 2L to setOf(p("a"))), map)
        // Tag 0 apply serialises the event map to JSON bytes and logs it under EventGDTLogger.
        val bytes = t(0, object : ad.k_2 {}).apply(ad.y_2(mapOf("x" to 1))) as ByteArray
        assertEquals(listOf("{\"x\":1}", "Session Event: {\"x\":1}"), listOf(String(bytes, of.a_2.a), log("EventGDTLogger").msg))
    }

    @Test
    fun listenersKeysComponents() {
        val calls = mutableListOf<Any?>()
        // Proxy implementing both listener interfaces, recording each method name with its single
        // argument.
        val l = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(o1.x_2.b_2::class.java, p6.a1_2.b_2::class.java)) { _, m, a -> calls += m.name to a?.single() }
        val targets = listOf(o1.b_2(), p6.m0_2(), listOf("x"), l8.n_2())
        // Tags 1, 9, 10 and 0 with these targets call f0, T, t and u, each passing its target.
        listOf(1, 9, 10, 0).forEachIndexed { n, tag -> t(tag, targets[n]).invoke(l) }
        assertEquals(listOf("f0", "T", "t", "u").zip(targets), calls)
        val handler = db.a_2().apply { u_2 = qd.u.c_2.a_2 { calls += it } }
        // Tag 0 e reports handled as true from the JSON and as false when the key is absent; null
        // also gives false and logs an error.
        listOf(JSONObject("{\"handled\":true}"), JSONObject(), null).forEach { t(0, handler).e(it) }
        assertEquals(listOf(true, false, false, Log.ERROR), calls.drop(4) + log("KeyEventChannel").type)
        val run = Executor { it.run() }
        val v = mapOf(Context::class.java to ctx, wa.e_2::class.java to wa.e_2 { "key" }, ac.d_2::class.java to 1,
            uc.g_2::class.java to 2, Executor::class.java to run, String::class.java to "s")
        val box = db.w_2 { setOfNotNull(v[it]) }
        // Tag 0 getComponents returns its target unchanged.
        assertSame(v, t(0, v).getComponents(box))
        // Tag 1 pulls its dependencies from the container: the context, key from the wa.e_2 value,
        // the set holding 1, a supplier yielding 2, and the executor named by the db.v_2 target.
        val c = t(1, db.v_2(Executor::class.java)).getComponents(box) as ac.c_2
        assertEquals(listOf(ctx, "key", setOf(1), 2, run), listOf(c.a, c.b, c.c, (c.d as java.util.function.Supplier<*>).get(), c.e))
        // Naming String instead gives a value that is not an Executor, so the cast fails.
        assertThrows(ClassCastException::class.java) { t(1, db.v_2(String::class.java)).getComponents(box) }
    }

    @Test
    fun pluginCalls() {
        val msg = ToggleMessage()
        // This host writes its own reply, and then the callback adds ok, so two replies arrive. A
        // host that throws gets an error reply naming the exception.
        f(0, ToggleHostApi { reply.e(listOf(it)) }, msg)
        f(0, ToggleHostApi { throw IllegalStateException() }, msg)
        AppInstance.apps.clear()
        val app = AppInstance().also { AppInstance.apps["app"] = it; it.name = "app" }
        // Tag 17 sets data collection on the app named by the first argument and replies ok.
        f(17, object : he.g_2.a_2 {}, "app", true)
        val prefs = ctx.getSharedPreferences("p", 0)
        // Tag 20 stores 5 as a long and replies true. A null value fails with NullPointerException
        // and stores nothing.
        f(20, oe.a_2(prefs), "k", 5)
        f(20, oe.a_2(prefs), "n", null)
        // Tag 21 sends a broadcast with action close action and replies ok.
        t(21, pe.b_2(ctx)).f(null, reply)
        assertEquals(listOf(listOf(msg), ok, ise, ok, listOf(true), "NullPointerException", ok), listOf(next(), next(), code(), next(), next(), code(), next()))
        assertEquals(listOf(true, 5L, false, "close action"), listOf(app.dataCollectionEnabled, prefs.getLong("k", 0), prefs.contains("n"), shadowOf(ctx).broadcastIntents.single().action))
        io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.pluginConstants[app] = mapOf()
        // Tag 18 replies with a list of initialize responses, here one for the single registered
        // app.
        t(18, he.b_2()).f(null, reply)
        assertEquals(listOf("app"), (next()[0] as List<*>).map { (it as coreplugin.Messages.InitializeResponse).name })
    }

    @Test
    fun videoPicker() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // pick runs tag 19 with an optional delegate state, the source with the front camera,
        // empty options and the multiple flag.
        fun pick(d: me.c_2?, s: me.h_2.SourceType, many: Boolean = false) = f(19, me.e_2().apply { if (d != null) u = me.e_2.State(activity, d) },
            me.h_2.l_2().apply { a = s; b = me.h_2.SourceCamera.FRONT }, me.h_2.n_2(), me.h_2.e_2().apply { a = many })
        fun started() = shadowOf(activity).nextStartedActivityForResult?.run { listOf(requestCode, intent.action, intent.type) }
        // Without a delegate state, the reply is no_activity.
        pick(null, GALLERY)
        val busy = me.c_2(activity)
        // Gallery with multiple selection on this delegate fails with RuntimeException. Single
        // selection then starts a picker without replying, and a further pick replies
        // already_active.
        pick(busy, GALLERY, true)
        pick(busy, GALLERY)
        assertEquals(listOf(2352, Intent.ACTION_GET_CONTENT, "video/*"), started())
        pick(busy, GALLERY)
        // busy keeps the front camera value from the request.
        assertEquals(listOf("no_activity", "RuntimeException", "already_active", me.c_2.c_3.FRONT), List(3) { code() } + busy.B)
        val camera = "android.permission.CAMERA"
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).requestedPermissions = arrayOf(camera)
        pick(me.c_2(activity), CAMERA)
        // With the camera permission declared but not granted, only a request with code 2355 is
        // started.
        assertEquals(listOf(2355, null), listOf(started()!![0], started()))
        shadowOf(ctx).grantPermissions(camera)
        pick(me.c_2(activity), CAMERA)
        // Once the permission is granted, the camera path starts with code 2353.
        assertEquals(2353, started()!![0])
    }

    @Test
    fun webViewCalls() {
        val z = z1_2().apply { e = Any() }
        // All four re.c_2 maps are filled so that tag 22 can be seen to empty them.
        val m = re.c_2().apply { b[1] = 1; c[2] = 2; d[3L] = 3; f[4] = 4 }
        f(22, m)
        // Tags 23 and 25 record an instance in z.b under the given id: 7 for the cookie manager
        // and 3 for z.e.
        f(23, d0_2(z), 7L)
        // Tag 24 runs the custom view callback, which replies with 24 before the ok reply.
        f(24, null, WebChromeClient.CustomViewCallback { reply.e(listOf(24)) })
        f(25, re.m0_2(z), 3L)
        val host = s0_2(z)
        // Tag 26 stores an r0_2 holding the channel name and the host under id 4.
        f(26, host, 4L, "chan")
        val view = View(ctx)
        // Tag 27 scrolls the view, which ends up at x 10 and y 20.
        f(27, null, view, 4294967306L, 20L)
        assertEquals(listOf(ok, ok, listOf(24), ok, ok, ok, ok), List(7) { next() })
        assertTrue(listOf(m.b, m.c, m.d, m.f).all { it.isEmpty() } && view.scrollX == 10 && view.scrollY == 20)
        assertTrue(z.b.e(7L) === CookieManager.getInstance() && z.b.e(3L) === z.e && (z.b.e(4L) as r0_2).run { a == "chan" && b === host })
        val a = o2_2.a_2(o2_2(z))
        val b = o2_2.b_2(o2_2(z))
        f(28, null, a, true)
        f(28, null, b, true)
        // Tag 28 sets flag b on either o2_2 client, and a plain WebViewClient is rejected.
        f(28, null, WebViewClient(), true)
        setStaticField(Build.VERSION::class.java, "SDK_INT", 23)
        // At SDK 23 the b_2 client rejects the call, so its flag stays true.
        f(28, null, b, false)
        setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        assertEquals(listOf(ok, ok, ise, ise, true, true), listOf(next(), next(), code(), code(), a.b, b.b))
    }
}
