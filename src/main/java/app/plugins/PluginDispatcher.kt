/*
 * Implements many unrelated callback interfaces from Flutter plugins, Firebase and AndroidX, and
 * each instance serves just one of them. Every method casts target to the type it expects, so an
 * instance used through an interface that does not match its target fails with ClassCastException.
 * Only invoke, f and o branch on kind; the other methods ignore it. f answers incoming messages,
 * reading arguments from fixed list positions and replying either directly through reply.e or
 * through result wrappers that are handed to worker jobs. The class keeps no mutable state of its
 * own beyond the two fields set at construction.
 */
package app.plugins

import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import dev.fluttercommunity.workmanager.BackgroundWorker
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.json.JSONException

// Holds several small callbacks in one class; kind selects which one runs and target is its captured value.
class PluginDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    e_2,
    r1.k_2.a_2<Any?>,
    r1.e_2<Any?>,
    k2.d0_2.a_2,
    m6.b_2.a_2<Any?>,
    l6.m_2.a_2<Any?, Any?>,
    k8.m_2.a_2<Any?>,
    k8.f_2<Any?>,
    bc.a_2.a_3<Any?>,
    j9.a_2<Any?, Any?>,
    j9.h_2<Any?, Any?>,
    y.b_2.c_2<Any?>,
    ce.b_2.c_2<Any?>,
    qe.s_2.b_2,
    se.c_2.b_2 {

    /**
     * Stores the given completer in the BackgroundWorker's field C and returns null.
     */
    override fun a(completer: y.b_2.a_2<Any?>): Any? {
        val worker = target as BackgroundWorker
        worker.C = completer
        return null
    }

    /**
     * The captured Exception is passed to the listener's e method; the listener must be a
     * t6.g_2.a_2.
     */
    override fun accept(listener: Any?) {
        val error = target as Exception
        (listener as t6.g_2.a_2).e(error)
    }

    /**
     * Records each remaining cursor row with eventStore.a, using reason MESSAGE_TOO_OLD, then
     * returns null; an empty cursor records nothing.
     */
    override fun apply(value: Any?): Any? {
        val eventStore = target as l6.m_2
        val cursor = value as Cursor
        // moveToNext advances from the cursor's current position, so rows the caller has already
        // moved past are not read again.
        while (cursor.moveToNext()) {
            // Column 0 is read as an int count and column 1 as the log source.
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            eventStore.a(count, h6.c_2.a_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    /**
     * Kinds 1 to 3 pass target to different methods of an o1.x_2.b_2 listener, and kind 4 calls p0
     * with no argument. Kinds 9 to 11 call a p6.a1_2.b_2 listener. Any other kind, for example 0,
     * 5 or 12, calls b0 on a q6.b_2 listener.
     */
    override fun invoke(listener: Any?) {
        when (this.kind) {
            1 -> {
                (listener as o1.x_2.b_2).U(target as o1.r_2)
            }
            2 -> {
                (listener as o1.x_2.b_2).A(target as o1.s_2)
            }
            3 -> {
                (listener as o1.x_2.b_2).m(target as o1.i0_2)
            }
            4 -> {
                (listener as w1.b_2).p0()
            }
            9 -> {
                (listener as p6.a1_2.b_2).i0(target as r6.d_2)
            }
            // Kind 10 passes the nested value target.i.d rather than target itself.
            10 -> {
                (listener as p6.a1_2.b_2).n0((target as p6.y0_2).i.d)
            }
            11 -> {
                (listener as p6.a1_2.b_2).M(target as h7.a_2)
            }
            else -> {
                (listener as q6.b_2).b0()
            }
        }
    }

    /**
     * Inserts IME content into the captured view. On N_MR1 and later, when bit 1 of flags is set,
     * inputContentInfo.a.c() must succeed first; if it throws, the warning is logged and false is
     * returned without inserting anything.
     */
    override fun c(inputContentInfo: f_2, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras: Bundle? = opts
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                inputContentInfo.a.c()
            } catch (exception: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    exception
                )
                return false
            }
            val contentInfo = inputContentInfo.a.a() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                contentInfo
            )
        }
        val imageSource = inputContentInfo.a
        // The clip holds a single item built from imageSource.b(), under the source's description.
        val contentClip =
            ClipData(imageSource.getDescription(), ClipData.Item(imageSource.b()))
        val sourceClip: s0.c_2.b_2
        // On S and later the builder is s0.c_2.a_2. Earlier releases use s0.c_2.c_3 with its
        // fields a and b set directly. Both get the same clip and the value 2, then receive the
        // same two calls.
        if (sdkInt >= Build.VERSION_CODES.S) {
            sourceClip = s0.c_2.a_2(contentClip, 2)
        } else {
            val compatBuilder = s0.c_2.c_3()
            sourceClip = compatBuilder
            compatBuilder.a = contentClip
            compatBuilder.b = 2
        }
        sourceClip.c(imageSource.d())
        sourceClip.b(extras)
        // Returns true exactly when s0.d0_2.j returns null for this view and payload.
        return s0.d0_2.j(view, sourceClip.a()) == null
    }

    /**
     * Calls d() on the target's field i and returns null.
     */
    override fun d(): Any? {
        (target as k6.i_2).i.d()
        return null
    }

    /**
     * Each kind reads its arguments from fixed positions in the message list and replies through
     * reply.
     */
    override fun f(message: Any?, reply: ce.a_2<Any?>) {
        when (this.kind) {
            19 -> {
                // wrapped starts empty and is paired with reply in he.d_2, which becomes the
                // result object.
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val name = args[0] as String?
                val flag = args[1] as Boolean?
                val result = he.d_2(wrapped, reply)
                // The work runs on FlutterFirebasePlugin.cachedThreadPool, so f returns before the
                // work finishes; completionSource and result are then handed together to he.b_2.b.
                val completionSource = j9.j_2<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(
                    androidx.fragment.app.f_2(name, flag, completionSource, 11)
                )
                he.b_2.b(completionSource, result)
            }
            // Same pattern as kind 19, but no arguments are read and the captured api is passed to
            // the job.
            20 -> {
                val wrapped = ArrayList<Any?>()
                val result = he.i_2(wrapped, reply)
                val api = target as he.b_2
                val completionSource = j9.j_2<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(
                    androidx.fragment.app.g_2(api, 23, completionSource)
                )
                he.b_2.b(completionSource, result)
            }
            21 -> {
                val pickerApi = target as me.h_2.f_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val source = args[0] as me.h_2.l_2?
                val selectionOptions = args[1] as me.h_2.g_2?
                val generalOptions = args[2] as me.h_2.e_2?
                val result = me.i_2(wrapped, reply)
                // A delegate exists only when state and state.b are both non-null. Otherwise the
                // result gets the no_activity error and nothing is launched.
                val state = (pickerApi as me.e_2).u
                val delegate: me.c_2? =
                    if (state != null && state.b != null) state.c else null
                if (delegate == null) {
                    result.b(me.h_2.d_2("no_activity", "image_picker plugin requires a foreground activity."))
                } else {
                    // source and generalOptions are dereferenced with !!, so a null argument
                    // throws NullPointerException.
                    val camera = source!!.b
                    if (camera != null) {
                        // Camera ordinal 1 selects FRONT and any other ordinal selects REAR, so
                        // ordinal 0 gives REAR. A null camera leaves delegate.B unchanged.
                        delegate.B =
                            if (camera.ordinal != 1) me.c_2.c_3.REAR else me.c_2.c_3.FRONT
                    }
                    val allowMultiple = generalOptions!!.a
                    val mediaType = h.d_2.c_2.a
                    val activity = delegate.u
                    if (allowMultiple) {
                        val limit = me.f_2.a(generalOptions)
                        val usePhotoPicker = generalOptions.b
                        // Every launch path checks delegate.k(selectionOptions, null, result)
                        // first; when it returns false, me.c_2.a(result) runs instead of
                        // launching.
                        if (!delegate.k(selectionOptions, null, result)) {
                            me.c_2.a(result)
                        } else {
                            val pickImagesIntent: Intent
                            if (usePhotoPicker) {
                                val contract = h.c_2(limit)
                                val request = g.k_2()
                                request.a = mediaType
                                pickImagesIntent = contract.a(activity, request)
                            } else {
                                pickImagesIntent = Intent("android.intent.action.GET_CONTENT")
                                pickImagesIntent.setType("image/*")
                                pickImagesIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            }
                            // Each launch path uses its own request code: 2346 here, 2342 for a
                            // single pick, and 2345 for the camera permission request.
                            activity.startActivityForResult(
                                pickImagesIntent,
                                2346
                            )
                        }
                    } else {
                        // source.a ordinal 0 takes the camera path and ordinal 1 the single-image
                        // path; any other ordinal starts nothing.
                        val ordinal = source.a.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                val usePhotoPicker = generalOptions.b
                                if (!delegate.k(selectionOptions, null, result)) {
                                    me.c_2.a(result)
                                } else {
                                    val chooseImageIntent: Intent
                                    if (usePhotoPicker) {
                                        val contract = h.d_2()
                                        val request = g.k_2()
                                        request.a = mediaType
                                        chooseImageIntent = contract.a(activity, request)
                                    } else {
                                        chooseImageIntent = Intent("android.intent.action.GET_CONTENT")
                                        chooseImageIntent.setType("image/*")
                                    }
                                    activity.startActivityForResult(
                                        chooseImageIntent,
                                        2342
                                    )
                                }
                            }
                        } else if (!delegate.k(selectionOptions, null, result)) {
                            me.c_2.a(result)
                        } else {
                            // When delegate.j() is true and the CAMERA check returns non-zero, the
                            // permission is requested with code 2345 and delegate.h() is skipped.
                            // In every other case delegate.h() runs.
                            if (delegate.j()) {
                                val permissionManager = delegate.x as me.`c_2$a`
                                if (i0.a_2.a(
                                        permissionManager.`val$a`,
                                        "android.permission.CAMERA"
                                    ) != 0
                                ) {
                                    h0.b_2.f(
                                        2345,
                                        permissionManager.`val$a`,
                                        arrayOf("android.permission.CAMERA")
                                    )
                                    // Leaves f without calling delegate.h().
                                    return
                                }
                            }
                            delegate.h()
                        }
                    }
                }
            }
            // The reply list holds one Boolean at index 0, true when s.n_2.a returned non-null.
            // Any Throwable replaces the list with pe.a_2.a(throwable), so reply.e still runs
            // exactly once.
            22 -> {
                val api = target as pe.a_2.d_2
                var wrapped = ArrayList<Any?>()
                try {
                    val impl = api as pe.b_2
                    val noExtras: List<String> = Collections.emptyList()
                    wrapped.add(0, s.n_2.a(impl.a, noExtras, false) != null)
                } catch (throwable: Throwable) {
                    wrapped = pe.a_2.a(throwable)
                }
                reply.e(wrapped)
            }
            // args[0] is the Long identifier. If any step throws, the later steps are skipped and
            // the failure value from y8.a_2.f is sent instead.
            24 -> {
                val instanceManager = target as re.c_2
                val args = message as List<*>
                val identifier = args[0] as Long
                val wrapped = try {
                    instanceManager.f()
                    val instance = instanceManager.e(identifier)
                    // Only instances of re.u2_2.a_2 get destroy(), and it runs before the entry is
                    // removed from d; other instances are only removed.
                    if (instance is re.u2_2.a_2) {
                        instance.destroy()
                    }
                    instanceManager.d.remove(identifier)
                    y8.a_2.m0(null)
                } catch (throwable: Throwable) {
                    y8.a_2.f(throwable)
                }
                reply.e(wrapped)
            }
            // The arguments are ordered callback, origin, allow, retain.
            // GeolocationPermissions.Callback.invoke grants or denies geolocation for origin, and
            // retain controls whether WebView keeps that decision.
            25 -> {
                val args = message as List<*>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val wrapped = try {
                    callback.invoke(origin, allow, retain)
                    y8.a_2.m0(null)
                } catch (throwable: Throwable) {
                    y8.a_2.f(throwable)
                }
                reply.e(wrapped)
            }
            // Sets field f of the client passed in args[0] to the Boolean in args[1].
            26 -> {
                val args = message as List<*>
                val client = args[0] as re.e2_2.b_2
                val enabled = args[1] as Boolean
                val wrapped = try {
                    client.f = enabled
                    y8.a_2.m0(null)
                } catch (throwable: Throwable) {
                    y8.a_2.f(throwable)
                }
                reply.e(wrapped)
            }
            else -> {
                // Handles every other kind, 23 included. It registers a new object with the
                // instance manager under the given identifier, using o2_2.b_2 on N and later and
                // o2_2.a_2 below N.
                val api = target as re.y1_2
                val args = message as List<*>
                val identifier = args[0] as Long
                val wrapped = try {
                    val impl = api as app.channel.o2_2
                    val instanceManager = (impl.a as app.channel.z1_2).b
                    instanceManager.a(
                        identifier,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) app.channel.o2_2.b_2(impl) else app.channel.o2_2.a_2(impl)
                    )
                    y8.a_2.m0(null)
                } catch (throwable: Throwable) {
                    y8.a_2.f(throwable)
                }
                reply.e(wrapped)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(view: View): Boolean {
        val types = target as Array<Class<*>>
        var matches = false
        for (i in types.indices) {
            if (types[i].isInstance(view)) {
                matches = true
                break
            }
        }
        return matches
    }

    /**
     * Ignores value and passes the captured fetch response to j9.l_2.e.
     */
    override fun j(value: Any?): j9.i_2<Any?> {
        val fetchResponse = target as com.google.firebase.remoteconfig.internal.c_2.a_2
        return j9.l_2.e<Any?>(fetchResponse)
    }

    override fun m(provider: bc.b_2<Any?>) {
        val deferredAnalytics = target as fb.a_2
        val logger = gb.f_2.a
        logger.b("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as ab.a_2
        val eventLogger = x4.c0_2(6, analyticsConnector)
        val listener = fb.b_2()
        // Registration is tried with origin clx first and, if that returns null, with crash. The
        // update warning is logged only when the crash fallback succeeds.
        var handle = analyticsConnector.b("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = analyticsConnector.b("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        // handle is non-null if either attempt succeeded.
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = x4.x_2()
            val blockingReceiver = hb.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Replaying and installing happen inside one lock on deferredAnalytics, so other code
            // that also locks it sees either the old receivers or both steps completed.
            synchronized(deferredAnalytics) {
                // Breadcrumbs stored in deferredAnalytics.c are passed to the new receiver before
                // it is installed, so none collected before the switch are skipped.
                for (breadcrumb in deferredAnalytics.c) {
                    breadcrumbReceiver.m(breadcrumb as ib.a_2)
                }
                listener.b = breadcrumbReceiver
                listener.a = blockingReceiver
                deferredAnalytics.b = breadcrumbReceiver
                deferredAnalytics.a = blockingReceiver
            }
        } else {
            // Reached when both registration attempts returned null.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Kind 15 uses only the task, and every other kind casts target to vc.f_2. Both branches
     * return a Boolean.
     */
    override fun o(task: j9.i_2<Any?>): Any? {
        when (kind) {
            15 -> {
                var enqueued = false
                // When task.m() is true, the report from task.j() is logged and its file deleted;
                // a failed delete is only logged, and the result stays true. Otherwise the
                // task.i() throwable is logged and false is returned.
                if (task.m()) {
                    val report = task.j() as jb.w_2
                    val logger = gb.f_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath())
                    } else {
                        logger.d("Crashlytics could not delete report file: " + file.getPath(), null)
                    }
                    enqueued = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.i()
                    )
                }
                return enqueued
            }
            else -> {
                val remoteConfig = target as vc.f_2
                var activated = false
                if (task.m()) {
                    val activatedCache = remoteConfig.c
                    // activatedCache.c is reset to j9.l_2.e(null) under a lock on activatedCache,
                    // and activatedCache.b.a() then runs outside that lock.
                    synchronized(activatedCache) {
                        activatedCache.c = j9.l_2.e(null)
                    }
                    activatedCache.b.a()
                    val container = task.j() as com.google.firebase.remoteconfig.internal.b_2?
                    if (container != null) {
                        val experiments = container.d
                        val abTesting = remoteConfig.a
                        // abTesting may be null. JSON and xa.a_2 failures are logged and
                        // swallowed, so rollouts are still published afterwards.
                        if (abTesting != null) {
                            try {
                                abTesting.b(vc.f_2.f(experiments))
                            } catch (jsonException: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    jsonException
                                )
                            } catch (abtException: xa.a_2) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    abtException
                                )
                            }
                        }
                        val rolloutsHandler = remoteConfig.k
                        try {
                            // rolloutsState is computed once, and the same state is submitted to
                            // executor c for each subscriber in d. A vc.h_2 thrown part way
                            // through skips the remaining subscribers, is logged, and does not
                            // change the result.
                            val rolloutsState = rolloutsHandler.b.a(container)
                            for (subscriber in rolloutsHandler.d) {
                                rolloutsHandler.c.execute(
                                    androidx.fragment.app.e_2(subscriber as zc.f_2, 22, rolloutsState)
                                )
                            }
                        } catch (publishException: vc.h_2) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                publishException
                            )
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                    // true whenever task.m() is true, whatever happened with the container, ABT or
                    // rollouts.
                    activated = true
                }
                return activated
            }
        }
    }
}
