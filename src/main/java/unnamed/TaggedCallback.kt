/*
 * One class implements many callback interfaces at once, and each instance behaves according to
 * the integer tag fixed at construction and the target object it was built around. Methods with
 * several branches (apply, invoke, f, getComponents) switch on the tag, while the others ignore it
 * and cast the target to the one type they expect. In f, most branches read a positional argument
 * list, run one platform or plugin operation, and pack either a success value or the caught
 * Throwable into a list that is sent back through reply. A tag paired with a target of a different
 * type fails with ClassCastException at the first cast.
 */
package unnamed

import ad.y_2
import ad.z_2

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.google.firebase.perf.config.RemoteConfigManager

import db.v_2
import db.w_2

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import j9.i_2

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import l6.m_2

import l8.j_2
import l8.n_2

import me.`c_2$a`

import o1.x_2

import org.json.JSONException
import org.json.JSONObject

import p6.a1_2
import p6.m0_2

import q3.l_2

import qd.u

import r1.a0_2
import r1.k_2

import app.channel.d0_2
import app.channel.e1_2
import app.channel.o2_2
import app.channel.r0_2
import app.channel.s0_2
import app.channel.w0_2
import app.channel.z1_2

import t2.t_2

/**
 * Shared callback implementation; [tag] selects which behaviour each interface method runs
 * and [target] is the object that behaviour works on.
 */
class TaggedCallback(@JvmField val tag: Int, @JvmField val target: Any?) :
    ce.b_2.c_2<Any?>, k_2.a_2<Any?>, t2.e_2.d_2, r1.e_2<Any?>, u1.f_2.a_2, m6.b_2.a_2<Any?>, m_2.a_2<Any?, Any?>, k8.m_2.a_2<Any?>,
    j_2.b_2.a_2, j9.a_2<Any?, Any?>, j9.f_2, b6.e_2, ce.b_2.d_2, db.e_2 {

    override fun a(value: Any?) {
        // Passes the target and the value to a static method of RemoteConfigManager; a value that
        // is not a Boolean (or null) throws ClassCastException before the call.
        RemoteConfigManager.a(target as RemoteConfigManager, value as Boolean?)
    }

    override fun accept(value: Any?) {
        val loader = target as l_2
        val cue = value as q3.c_2
        val startTimeUs = cue.b
        // The stored bytes come from the cue's c and a fields through q3.b_2.a, and the entry
        // pairs them with the cue start time b.
        val bytes = q3.b_2.a(cue.c, cue.a)
        val entry = l_2.a_2(startTimeUs, bytes)
        loader.d.add(entry)
        val threshold = loader.k
        // Every entry is added to d first, so it is kept even when it is not passed on; a(entry)
        // also runs only when k equals the sentinel -9223372036854775807 or the cue starts at or
        // after k. Example: with k = 5000, a cue at 4000 is only stored, while one at 5000 is
        // stored and passed.
        if (threshold == -9223372036854775807L || cue.b >= threshold) {
            loader.a(entry)
        }
    }

    override fun apply(value: Any?): Any? {
        when (tag) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as MutableMap<Long, MutableSet<Any?>>
                val cursor = value as Cursor
                // Rows are grouped by the id in column 0: the first row for an id creates its
                // HashSet, and later rows with the same id add to that set. Reading starts after
                // the cursor's current position, so rows already passed are skipped.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(m_2.b_2(cursor.getString(1), cursor.getString(2)))
                }
                // The map is filled in place, so callers read the result from target rather than
                // from this null return.
                return null
            }
            else -> {
                val logger = target as ad.k_2
                val event = value as y_2
                // The event is encoded to a String once; that string is both logged at debug level
                // and returned as bytes in the charset held by of.a_2.a.
                val encoded: String = z_2.b.a(event)
                Log.d("EventGDTLogger", "Session Event: " + encoded)
                return encoded.toByteArray(of.a_2.a)
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Each tag hands the listener a different target: tag 1 calls f0 with an o1.b_2, tag 9
        // calls T with an m0_2, tag 10 passes a list to t, and every other tag casts to n_2 and
        // calls u.
        when (tag) {
            1 -> {
                val source = target as o1.b_2
                val eventListener = listener as x_2.b_2
                eventListener.f0(source)
            }
            9 -> {
                val source = target as m0_2
                val playerListener = listener as a1_2.b_2
                playerListener.T(source)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as List<Nothing>
                (listener as a1_2.b_2).t(list)
            }
            else -> {
                val source = target as n_2
                (listener as a1_2.b_2).u(source)
            }
        }
    }

    override fun c(timeUs: Long): Long {
        val metadata = target as t_2
        // Scales timeUs by e per second, multiplying before dividing so no fraction is lost early,
        // then passes the product to a0_2.k with bounds 0 and j - 1. Example: timeUs 2,500,000
        // with e = 44,100 gives 110,250 before that call.
        return a0_2.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun d(): Any? {
        val uploader = target as k6.k_2
        // Calls c.b with the value 1 once for each element returned by b.D(); an empty result
        // makes no calls.
        for (transportContext in uploader.b.D()) {
            uploader.c.b(transportContext, 1)
        }
        return null
    }

    /**
     * A null response, or JSON without a boolean "handled", leaves handled false, so the event is
     * reported as unhandled and the callback still receives a value. Only JSONException is caught;
     * a response that is not a JSONObject throws from the cast.
     */
    override fun e(response: Any?) {
        val handler = target as be.d_2.a_2
        var handled = false
        if (response != null) {
            try {
                handled = (response as JSONObject).getBoolean("handled")
            } catch (exception: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception)
            }
        }
        ((handler as db.a_2).u_2 as u.c_2.a_2).a(handled)
    }

    override fun f(message: Any?, reply: ce.a_2<Any?>) {
        when (tag) {
            0 -> {
                val api = target as ToggleHostApi
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                // Any Throwable from toggle is caught, so a reply is sent in both cases; success
                // is wrapped by y8.a_2.m0(null) and failure by y8.a_2.g.
                val toggleMessage = args[0] as ToggleMessage
                var wrapped: List<*>
                try {
                    api.toggle(toggleMessage)
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.g(exception)
                }
                reply.e(wrapped)
            }
            17 -> {
                val api = target as he.g_2.a_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val name = args[0] as String?
                val enabled = args[1] as Boolean?
                val result = he.e_2(wrapped, reply)
                val completion = j9.j_2<Any?>()
                // The work is queued on the cached thread pool and f returns at once; he.b_2.b
                // receives the completion together with the result wrapper built around reply.
                FlutterFirebasePlugin.cachedThreadPool.execute(d1.d_2(name, enabled, completion, 13))
                he.b_2.b(completion, result)
            }
            18 -> {
                val api = target as he.g_2.b_2
                val wrapped = ArrayList<Any?>()
                val result = he.j_2(wrapped, reply)
                val plugin = api as he.b_2
                val completion = j9.j_2<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(androidx.fragment.app.e_2(plugin, 26, completion))
                he.b_2.b(completion, result)
            }
            19 -> {
                val api = target as me.h_2.f_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val source = args[0] as me.h_2.l_2?
                val options = args[1] as me.h_2.n_2?
                val general = args[2] as me.h_2.e_2?
                val result = me.j_2(wrapped, reply)
                val state = (api as me.e_2).u
                // Without a state whose b is set, the request fails with a no_activity error and
                // the delegate is never touched.
                val delegate: me.c_2? = if (state != null && state.b != null) state.c else null
                if (delegate == null) {
                    result.b(me.h_2.d_2("no_activity", "image_picker plugin requires a foreground activity."))
                } else {
                    val camera = source!!.b
                    if (camera != null) {
                        // Ordinal 1 selects FRONT and any other ordinal selects REAR; a null
                        // camera leaves the delegate's earlier choice in place.
                        delegate.B = if (camera.ordinal != 1) me.c_2.c_3.REAR else me.c_2.c_3.FRONT
                    }
                    // source and general are dereferenced with !!, so null arguments throw
                    // NullPointerException here, outside any catch.
                    if (general!!.a) {
                        result.b(RuntimeException("Multi-video selection is not implemented"))
                    } else {
                        // Ordinal 0 of source.a takes the camera path below and ordinal 1 opens a
                        // picker; any other ordinal falls through without touching result.
                        val ordinal = source.a.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                val usePhotoPicker = general.b
                                // When delegate.k returns false, me.c_2.a(result) is called and no
                                // activity starts.
                                if (!delegate.k(null, options, result)) {
                                    me.c_2.a(result)
                                } else {
                                    val activity = delegate.u
                                    val intent: Intent
                                    // With usePhotoPicker, the h.d_2 contract builds the intent;
                                    // otherwise a GET_CONTENT intent limited to video MIME types
                                    // is used. Both start with request code 2352, which comes back
                                    // with the activity result.
                                    if (usePhotoPicker) {
                                        val contract = h.d_2()
                                        val mediaType = h.d_2.e_2.a
                                        val request = g.k_2()
                                        request.a = mediaType
                                        intent = contract.a(activity, request)
                                    } else {
                                        intent = Intent("android.intent.action.GET_CONTENT")
                                        intent.type = "video/*"
                                    }
                                    activity.startActivityForResult(intent, 2352)
                                }
                            }
                        } else if (!delegate.k(null, options, result)) {
                            me.c_2.a(result)
                        } else {
                            // When delegate.j() holds and i0.a_2.a reports non-zero for CAMERA, a
                            // request with code 2355 is issued and the method returns before
                            // capture; delegate.i() runs only when j() is false or that check
                            // returns 0.
                            if (delegate.j()) {
                                val permissions = delegate.x as `c_2$a`
                                if (i0.a_2.a(permissions.`val$a`, "android.permission.CAMERA") != 0) {
                                    h0.b_2.f(2355, permissions.`val$a`, arrayOf("android.permission.CAMERA"))
                                    return
                                }
                            }
                            delegate.i()
                        }
                    }
                }
            }
            20 -> {
                val api = target as oe.b_2.b_3
                var wrapped: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val key = args[0] as String?
                val number = args[1] as Number?
                try {
                    // A null number makes value!! throw NullPointerException, which the catch
                    // turns into an error reply built by oe.b_2.a; on success the reply holds the
                    // boolean returned by commit().
                    val value: Long? = number?.toLong()
                    wrapped.add(0, (api as oe.a_2).t.edit().putLong(key, value!!).commit())
                } catch (exception: Throwable) {
                    wrapped = oe.b_2.a(exception)
                }
                reply.e(wrapped)
            }
            21 -> {
                val api = target as pe.a_2.d_2
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    val launcher = api as pe.b_2
                    // The broadcast carries only the action "close action" and is sent through
                    // launcher.a; the success reply is a one-element list holding null.
                    val intent = Intent("close action")
                    launcher.a.sendBroadcast(intent)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = pe.a_2.a(exception)
                }
                reply.e(wrapped)
            }
            22 -> {
                val manager = target as re.c_2
                var wrapped: List<*>
                try {
                    // The collections are cleared in this order; if one clear throws, the later
                    // ones stay untouched and the error is replied through y8.a_2.f.
                    manager.b.clear()
                    manager.c.clear()
                    manager.d.clear()
                    manager.f.clear()
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            23 -> {
                val api = target as w0_2
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val identifier = args[0] as Long
                var wrapped: List<*>
                try {
                    ((api as d0_2).a as z1_2).b.a(identifier, CookieManager.getInstance())
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                // This branch uses only the argument list; the target is never read.
                val callback = args[0] as WebChromeClient.CustomViewCallback
                var wrapped: List<*>
                try {
                    callback.onCustomViewHidden()
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            25 -> {
                val api = target as re.a1_2
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val identifier = args[0] as Long
                var wrapped: List<*>
                try {
                    ((api as re.m0_2).a as z1_2).b.a(identifier, ((api as re.m0_2).a as z1_2).e)
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            26 -> {
                val api = target as e1_2
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val name = args[1] as String
                var wrapped: List<*>
                try {
                    val manager = ((api as s0_2).a as z1_2).b
                    val registrar = api as s0_2
                    // A new r0_2 built from the name and this registrar is stored under the
                    // identifier, so every call with that identifier stores a fresh object.
                    manager.a(identifier, r0_2(name, registrar))
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val view = args[0] as View
                val x = args[1] as Long
                val y = args[2] as Long
                var wrapped: List<*>
                try {
                    // The Long coordinates are narrowed with toInt(), so values outside the Int
                    // range wrap. Example: 4,294,967,396 becomes 100.
                    view.scrollTo(x.toInt(), y.toInt())
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val client = args[0] as WebViewClient
                val value = args[1] as Boolean
                var wrapped: List<*>
                try {
                    // o2_2.a_2 clients accept the flag on any API level. o2_2.b_2 clients accept
                    // it only from Android N onward, and any other client throws
                    // IllegalStateException, which becomes an error reply.
                    if (client is o2_2.a_2) {
                        client.b = value
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || client !is o2_2.b_2) {
                            throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
                        }
                        client.b = value
                    }
                    wrapped = y8.a_2.m0(null)
                } catch (exception: Throwable) {
                    wrapped = y8.a_2.f(exception)
                }
                reply.e(wrapped)
            }
        }
    }

    override fun getComponents(container: w_2): Any? {
        when (tag) {
            // Tag 0 returns the stored target unchanged, without reading the container.
            0 -> return target
            else -> {
                val executorKey = target as v_2
                // Builds ac.c_2 from the container: the Context, the g() value of wa.e_2, ac.d_2
                // through h, uc.g_2 through d, and the Executor registered under executorKey
                // through f.
                return ac.c_2(
                    container.b(Context::class.java),
                    container.b(wa.e_2::class.java).g(),
                    container.h(ac.d_2::class.java),
                    container.d(uc.g_2::class.java),
                    container.f(executorKey) as Executor
                )
            }
        }
    }

    override fun h(display: Display?) {
        val helper = target as j_2
        val offset: Long
        if (display != null) {
            // k becomes the frame period in nanoseconds and l becomes 80% of it. Example: at 60
            // Hz, k = 16,666,666 and l = 13,333,332. Without a display, both fields get the
            // sentinel -9223372036854775807.
            helper.k = (1E09 / display.refreshRate).toLong()
            offset = helper.k * 80L / 100L
        } else {
            k8.n_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            offset = -9223372036854775807L
            helper.k = -9223372036854775807L
        }
        helper.l = offset
    }

    @Throws(Exception::class)
    override fun o(task: i_2<Any?>): Any? {
        // The task argument is ignored; the result is whatever the target Callable returns, cast
        // to i_2, and exceptions from call() propagate as declared by @Throws.
        return (target as Callable<*>).call() as i_2<Any?>?
    }
}
