/*
 * Tests PluginDispatcher, which takes an integer kind and a target and then serves several
 * interfaces. Some methods act on the target directly. Others answer a channel call through f,
 * which takes a list of arguments and a reply. Channel results land in the Replies queue and are
 * read back through next and code. Kinds that depend on SDK_INT run after sdk sets it, and each
 * test that lowers it sets it back to 35.
 */
package app.plugins

import android.app.Activity
import android.content.*
import android.database.MatrixCursor
import android.net.Uri
import android.os.*
import android.view.*
import android.view.inputmethod.InputContentInfo
import android.widget.*
import app.channel.o2_2
import com.google.firebase.remoteconfig.internal.*
import firebaseapp.AppInstance
import java.io.*
import java.util.concurrent.*
import me.h_2.SourceType.*
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class PluginDispatcherTest {
    val ctx = RuntimeEnvironment.getApplication()
    val reply = testing.Replies()
    /**
     * This is what next returns for a call that completes with no result.
     */
    val ok = listOf(null)
    fun p(kind: Int, target: Any?) = PluginDispatcher(kind, target)
    fun f(kind: Int, target: Any?, vararg args: Any?) = p(kind, target).f(arrayListOf(*args), reply)
    fun next() = reply.next()
    fun code() = reply.code()
    /**
     * Writes Build.VERSION.SDK_INT by reflection. The value stays until it is set again, so tests
     * restore 35 after using a lower level.
     */
    fun sdk(level: Int) = setStaticField(Build.VERSION::class.java, "SDK_INT", level)

    @Test
    fun smallJobs() {
        val w = dev.fluttercommunity.workmanager.BackgroundWorker()
        val c = object : y.b_2.a_2<Any?> {}
        assertTrue(p(0, w).a(c) == null && w.C === c)
        val e = IOException()
        val seen = mutableListOf<Any>()
        p(0, e).accept(object : t6.g_2.a_2 { override fun b() {}; override fun e(x: Exception) { seen += x } })
        assertNull(p(0, k6.i_2 { seen += "d" }).d())
        assertEquals(listOf(e, "d"), seen)
        val store = l6.m_2()
        // Each row of the two-column cursor maps its string to a map from MESSAGE_TOO_OLD to its
        // number, so rows (3, a) and (5, b) produce the dropped map below. The one-column cursor
        // has no rows and adds nothing.
        assertNull(p(0, store).apply(MatrixCursor(arrayOf("n", "s")).apply { addRow(arrayOf(3, "a")); addRow(arrayOf(5, "b")) }))
        p(0, store).apply(MatrixCursor(arrayOf("n")))
        val old = h6.c_2.a_2.MESSAGE_TOO_OLD
        assertEquals(mapOf("a" to mapOf(old to 3L), "b" to mapOf(old to 5L)), store.dropped)
        val text = p(0, arrayOf<Class<*>>(TextView::class.java))
        // Expects true for a Button checked against a list that holds TextView, and false for an
        // empty list.
        assertEquals(listOf(true, false), listOf(text.g(Button(ctx)), p(0, arrayOf<Class<*>>()).g(Button(ctx))))
        val r = c_2.a_2()
        assertTrue(p(0, r).j(null).run { m() && j() === r })
    }

    @Test
    fun listenerKinds() {
        val calls = mutableListOf<Any?>()
        val types = arrayOf(o1.x_2.b_2::class.java, p6.a1_2.b_2::class.java, w1.b_2::class.java, q6.b_2::class.java)
        val l = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, types) { _, m, a -> calls += m.name to a?.single() }
        val t = listOf(o1.r_2(), o1.s_2(), o1.i0_2(), null, r6.d_2(), p6.y0_2().apply { i.d = "x" }, h7.a_2(), null)
        listOf(1, 2, 3, 4, 9, 10, 11, 0).forEachIndexed { n, k -> p(k, t[n]).invoke(l) }
        // Each kind calls one listener method with one argument: U, A, m, p0, i0, n0, M and b0, in
        // run order. Each receives its target, except kind 10, which passes the target's i.d value
        // "x". Null targets are passed as null.
        assertEquals(listOf("U", "A", "m", "p0", "i0", "n0", "M", "b0").zip(t.take(5) + "x" + t.drop(6)), calls)
    }

    @Test
    fun commitContent() {
        val view = View(ctx)
        var got: ContentInfo? = null
        var keep = false
        // Accepts image content and stores what it receives. It returns the content when keep is
        // true and null otherwise, which under the Android contract marks the content as not
        // consumed or consumed.
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, c -> got = c; if (keep) c else null }
        val (uri, link) = listOf(Uri.parse("content://a"), Uri.parse("https://a"))
        val framework = InputContentInfo(uri, ClipDescription("d", arrayOf()), link)
        val info = f_2(framework)
        sdk(30)
        assertTrue(p(0, view).c(info, 0, null))
        sdk(35)
        got!!.run { assertEquals(listOf(2, link, null, uri, "d"), listOf(source, linkUri, extras, clip.getItemAt(0).uri, clip.description.label)) }
        val opts = Bundle().apply { putInt("k", 1) }
        keep = true
        // With keep true, the listener hands the content back and the call is expected to return
        // false. The received extras hold the caller's key plus the framework InputContentInfo
        // under the androidx key, while opts itself gains nothing.
        assertFalse(p(0, view).c(info, 1, opts))
        val key = "androidx.core.view.extra.INPUT_CONTENT_INFO"
        assertEquals(listOf(setOf("k", key), framework, setOf("k")), got!!.extras!!.run { listOf(keySet(), get(key), opts.keySet()) })
        got = null
        val refused = f_2(object : f_2.Source by info.a { override fun c() = throw SecurityException() })
        // When the source's c throws SecurityException, the call returns false and the listener is
        // never reached.
        assertFalse(p(0, view).c(refused, 1, null) || got != null)
    }

    @Test
    fun firebaseCallsReplyOnceTheirWorkCompletes() {
        AppInstance.apps["app"] = AppInstance()
        f(19, null, "app", true)
        assertEquals(ok, next())
        f(19, null, "none", true)
        assertEquals("IllegalStateException", code())
        val (missing, options) = listOf(null, AppInstance().apply { options = "o" }).map {
            AppInstance.apps["[DEFAULT]"] = it
            p(20, he.b_2()).f(null, reply)
            code()
        }
        assertEquals(listOf("IllegalStateException", "o"), listOf(missing, (options as coreplugin.Messages.OptionsMessage).options))
        // Nothing is left in the queue after a one-second wait, so no call sent more replies than
        // the test read.
        assertNull(reply.queue.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun imagePicker() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shadow = shadowOf(activity)
        fun pick(d: me.c_2?, type: me.h_2.SourceType, many: Boolean = false) = f(21, me.e_2().apply { if (d != null) u = me.e_2.State(activity, d) },
            me.h_2.l_2().apply { a = type; b = me.h_2.SourceCamera.FRONT }, me.h_2.g_2(), me.h_2.e_2().apply { a = many })
        fun started() = shadow.nextStartedActivityForResult?.run { listOf(requestCode, intent.type, intent.extras?.getBoolean(Intent.EXTRA_ALLOW_MULTIPLE)) }
        pick(null, GALLERY)
        assertEquals("no_activity", code())
        val busy = me.c_2(activity)
        pick(busy, GALLERY, true)
        assertEquals(listOf(2346, "image/*", true), started())
        assertEquals(me.c_2.c_3.FRONT, busy.B)
        pick(busy, GALLERY)
        assertEquals("already_active", code())
        pick(me.c_2(activity), GALLERY)
        assertEquals(listOf(2342, "image/*", null), started())
        val camera = "android.permission.CAMERA"
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).requestedPermissions = arrayOf(camera)
        pick(me.c_2(activity), CAMERA)
        // The request codes by case are: 2346 for a multi-select gallery pick and 2342 for a
        // single gallery pick. A camera pick with the permission declared but not granted requests
        // that permission and starts 2345, and after the grant it starts 2343. A delegate that has
        // just started a pick answers already_active, and no delegate at all answers no_activity.
        assertEquals(listOf(camera, 2345, null), listOf(shadow.lastRequestedPermission.requestedPermissions.single(), started()!![0], started()))
        shadowOf(ctx).grantPermissions(camera)
        pick(me.c_2(activity), CAMERA)
        assertEquals(2343, started()!![0])
    }

    @Test
    fun webViewAndBrowserCalls() {
        p(22, pe.b_2(ctx)).f(null, reply)
        p(22, object : pe.a_2.d_2 {}).f(null, reply)
        assertEquals(listOf(listOf(false), "ClassCastException"), listOf(next(), code()))
        val manager = re.c_2()
        val web = re.u2_2.a_2(ctx)
        manager.a(5L, web)
        f(24, manager, 5L)
        assertTrue(next() == ok && shadowOf(web).wasDestroyCalled() && manager.d.isEmpty())
        // A plain Int identifier fails its cast and throws out of f. The IOException from the
        // overridden e below is instead sent as an error reply.
        assertThrows(ClassCastException::class.java) { f(24, manager, 5) }
        f(24, object : re.c_2() { override fun e(identifier: Long) = throw IOException() }, 5L)
        var asked: Any? = null
        f(25, null, android.webkit.GeolocationPermissions.Callback { o, a, r -> asked = listOf(o, a, r) }, "o", true, false)
        val client = re.e2_2.b_2()
        f(26, null, client, true)
        assertEquals(listOf("IOException", ok, ok, listOf("o", true, false), true), listOf(code(), next(), next(), asked, client.f))
        val holder = app.channel.z1_2()
        val host = o2_2(holder)
        f(0, host, 7L)
        sdk(23)
        f(23, host, 8L)
        sdk(35)
        f(0, object : re.y1_2 {}, 9L)
        assertEquals(listOf(ok, ok, "ClassCastException"), listOf(next(), next(), code()))
        // Identifier 7 holds an o2_2.b_2 tied to host, and identifier 8, added by kind 23 at SDK
        // 23, holds an o2_2.a_2.
        assertTrue((holder.b.e(7L) as o2_2.b_2).a === host && holder.b.e(8L) is o2_2.a_2)
    }

    @Test
    fun analyticsConnector() {
        var listener: fb.b_2? = null
        fun register(vararg handles: String?) = fb.a_2().apply {
            c.addAll(listOf(ib.a_2(), ib.a_2()))
            val o = mutableListOf<String>()
            // The factory returns one handle per origin tried. A non-null first handle means crash
            // is never tried. With a handle, b takes the c list as breadcrumbs and the listener
            // sees the same b and a. With both handles null, b and a stay null.
            p(0, this).m { ab.a_2 { origin, l -> listener = l; o += origin; handles[o.size - 1] } }
            assertEquals(listOf("clx", "crash").take(handles.size), o)
        }
        val clx = register("h")
        assertEquals(clx.c, clx.b.breadcrumbs)
        assertTrue(listener!!.run { b === clx.b && a === clx.a })
        assertNotNull(register(null, "h").b)
        assertTrue(register(null, null).run { b == null && a == null })
    }

    @Test
    fun taskContinuations() {
        val file = File.createTempFile("rep", null)
        val report = j9.l_2.e<Any?>(object : jb.w_2 { override fun c() = "r"; override fun b() = file })
        val failed = j9.j_2<Any?>().apply { setException(IOException()) }
        // The report task yields true on both calls and the failed task yields false. The report's
        // file no longer exists afterwards.
        assertEquals(listOf(true, true, false), listOf(report, report, failed).map { p(15, null).o(it) })
        assertFalse(file.exists())
        val seen = mutableListOf<Any?>()
        var publish = { _: Any? -> "s" }
        val rc = vc.f_2(vc.f_2.Cache { seen += "a" }, vc.f_2.Abt { seen.add(it) }, vc.f_2.Rollouts({ publish(it) }, Runnable::run))
        repeat(2) { rc.k.d += zc.f_2 { seen += it } }
        fun activate(json: String?) = p(0, rc).o(j9.l_2.e(json?.let { b_2(JSONArray(it)) }))
        assertEquals(false, p(0, rc).o(failed))
        assertEquals(true, activate("[2]"))
        assertTrue(rc.c.c.run { m() && j() == null })
        activate("[{\"e\":\"1\"}]")
        publish = { throw vc.h_2() }
        assertEquals(listOf(true, true), listOf(activate(null), activate("[]")))
        // seen records each activation. [2] gives the cache call, then two listener calls with
        // "s". The object array also sends its parsed maps to Abt. Once publish throws, a null
        // payload gives only the cache call, and an empty array gives the cache call and an empty
        // Abt list. Both of those activations still return true.
        assertEquals(listOf("a", "s", "s", "a", listOf(mapOf("e" to "1")), "s", "s", "a", "a", listOf<Int>()), seen)
    }
}
