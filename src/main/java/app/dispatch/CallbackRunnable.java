/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a kind number
 * and a target object. run() switches on the kind, casts the target to the type that kind expects,
 * and performs one short action on it. Kinds 0 to 15 each have their own branch, and any other
 * value falls to the default branch, which flushes a StreamRelay. Callers must pair each kind with
 * a target of the matching type, or the cast in run() throws ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.i_2;
import androidx.media3.exoplayer.dash.DashMediaSource;

import com.google.firebase.perf.metrics.AppStartTrace;

import compat.RecreateCheckRunnable;
import compat.RecreateHelper;
import compat.UnregisterCallbacksRunnable;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

import mediasource.StreamingPeriod;

import widget.PopupController;

import analytics.EventDispatch;
import analytics.PlaybackEventCollector;
import analytics.PlaybackEventListener;

import kotlin.jvm.internal.Intrinsics;

import tables.ChangeTracker;
import tables.Database;
import tables.PendingQuery;
import tables.RemoteChangeClient;

import legacysource.LegacyStreamingPeriod;

import render.DeferredRenderer;

import perfclock.Stopwatch;

import tracing.MetricRecord;
import tracing.SessionRecord;

import streams.StreamRelay;

/** Runs one of several deferred callbacks on {@link #target}, chosen by {@link #kind}. */
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 15 have dedicated cases, and every other value, negatives
     * included, goes to the default flush branch.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on; its runtime type must match the cast made by that
     * branch.
     */
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs the activity's superclass back handling. It swallows only two framework
                // exceptions, picked out by their exact messages: the state-loss
                // IllegalStateException raised after onSaveInstanceState, and a
                // NullPointerException from a missing fragment host handler.
                BackAwareActivity backActivity = (BackAwareActivity) this.target;
                Intrinsics.checkNotNullParameter(backActivity, "this$0");
                try {
                    backActivity.superOnBackPressed();
                    return;
                } catch (IllegalStateException stateError) {
                    // The message comparison is exact, so any other IllegalStateException, or a
                    // reworded message, is rethrown to the caller.
                    if (!Intrinsics.areEqual(stateError.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw stateError;
                    }
                    return;
                } catch (NullPointerException nullError) {
                    if (!Intrinsics.areEqual(nullError.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullError;
                    }
                    return;
                }
            case 1:
                ((PopupController) this.target).setActive(false);
                return;
            case 2: {
                // A finishing activity is left alone. Android P and later use plain recreate(),
                // and older versions try the reflective path held in RecreateHelper first.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // API 26 and 27 relaunch through reflection; any failure falls back to recreate()
                        boolean relaunchNeeded = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        fallback: {
                            // The reflective path is attempted only when the relaunch method was
                            // found (this matters only on 26/27) and at least one stop method was
                            // found. On API 24, for example, relaunchNeeded is false, so only the
                            // stop methods are checked; otherwise control drops to the recreate()
                            // after the labeled blocks.
                            if ((!relaunchNeeded || relaunchMethod != null)
                                    && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                                failed: {
                                    Object token;
                                    Object thread;
                                    Application application;
                                    RecreateHelper.LifecycleCheck check;
                                    try {
                                        // A null token or thread leaves through the fallback
                                        // before the lifecycle check is registered, so these exits
                                        // have no callbacks to remove.
                                        token = RecreateHelper.tokenField.get(activity);
                                        if (token == null) {
                                            break fallback;
                                        }
                                        thread = RecreateHelper.threadField.get(activity);
                                        if (thread == null) {
                                            break fallback;
                                        }
                                        application = activity.getApplication();
                                        check = new RecreateHelper.LifecycleCheck(activity);
                                        application.registerActivityLifecycleCallbacks(check);
                                    } catch (Throwable ignored) {
                                        // Any reflection failure before or during registration
                                        // also ends at the plain recreate() below.
                                        break failed;
                                    }
                                    Handler handler = RecreateHelper.mainHandler;
                                    try {
                                        // The check runnable is posted before recreating. The
                                        // unregister runnable is posted in finally, so the
                                        // callbacks registered above are queued for removal
                                        // whether or not the relaunch throws.
                                        handler.post(new RecreateCheckRunnable(check, token));
                                        try {
                                            if (!relaunchNeeded) {
                                                activity.recreate();
                                            } else {
                                                // The reflective relaunch takes nine arguments; only
                                                // the token carries a value, and the rest are null,
                                                // zero or false.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = false;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = false;
                                                args[8] = false;
                                                relaunchMethod.invoke(thread, args);
                                            }
                                        } finally {
                                            handler.post(new UnregisterCallbacksRunnable(application, check));
                                        }
                                        // Reaching this return means the reflective path finished.
                                        // Any Throwable from posting or relaunching is swallowed
                                        // and falls through to the plain recreate().
                                        return;
                                    } catch (Throwable ignored) {
                                    }
                                }
                            }
                        }
                        // Common fallback, reached from the failed capability check, the null
                        // token or thread exits, and any caught failure of the reflective path.
                        activity.recreate();
                    }
                }
                return;
            }
            case 3:
                i_2 fragment = (i_2) this.target;
                // Passes the target's w to a call on a nested member, then clears w so the target
                // no longer holds it.
                fragment.h0.x.b(fragment.w);
                fragment.w = null;
                return;
            case 4:
                PlaybackEventCollector collector = (PlaybackEventCollector) this.target;
                // The event is sent under the collector's current stamp before the listener set is
                // released, so it goes out while listeners are still registered.
                PlaybackEventListener.EventStamp stamp = collector.currentEventStamp();
                collector.sendEvent(stamp, 1028, new EventDispatch(stamp, 0));
                collector.listeners.release();
                return;
            case 5:
                DashMediaSource dashSource = (DashMediaSource) this.target;
                dashSource.C(false);
                return;
            case 6:
                ((StreamingPeriod) this.target).lengthKnown = true;
                return;
            case 7:
                // Unregisters the client's observer from the change tracker. The map edit holds
                // the map's own lock, the same one DeliveryRunnable kind 11 holds while notifying,
                // so removal cannot interleave with a notification walk.
                RemoteChangeClient client = (RemoteChangeClient) this.target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                ChangeTracker tracker = client.tracker;
                ChangeTracker.Observer observer = client.observer;
                if (observer == null) {
                    // An observer that was never assigned throws
                    // UninitializedPropertyAccessException here.
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                ChangeTracker.ObserverWrapper wrapper;
                synchronized (tracker.observerMap) {
                    wrapper = tracker.observerMap.remove(observer);
                }
                if (wrapper != null) {
                    ChangeTracker.ObservedTableCounter counter = tracker.tableCounter;
                    int[] tableIds = wrapper.tableIds;
                    // The counter gets a copy of the wrapper's table ids, not the wrapper's own
                    // array. Triggers are resynced only when onRemoved returns true.
                    if (counter.onRemoved(Arrays.copyOf(tableIds, tableIds.length))) {
                        Database database = tracker.database;
                        // With the database closed, the trigger sync is skipped; the observer
                        // stays removed from the map either way.
                        if (database.isOpen()) {
                            tracker.syncTriggers(database.openHelper().writableDatabase());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Intrinsics.checkNotNullParameter((PendingQuery) this.target, "this$0");
                throw null;
            case 9:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 10:
                LegacyStreamingPeriod legacyPeriod = (LegacyStreamingPeriod) this.target;
                legacyPeriod.finishPrepare();
                return;
            case 11:
                com.google.android.exoplayer2.source.dash.DashMediaSource legacySource = (com.google.android.exoplayer2.source.dash.DashMediaSource) this.target;
                legacySource.x();
                return;
            case 12:
                DeferredRenderer renderer = (DeferredRenderer) this.target;
                // The flag is set before onTriggered runs, so the callback already sees triggered
                // as true.
                renderer.triggered = true;
                renderer.onTriggered();
                return;
            case 13:
                ((com.google.android.material.timepicker.d_2) this.target).g();
                return;
            case 14:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // J doubles as a run-once guard: the first run fills it with a new Stopwatch, so
                // any later run finds it set and returns without recording.
                if (appStartTrace.J == null) {
                    Objects.requireNonNull(appStartTrace.v);
                    appStartTrace.J = new Stopwatch();
                    MetricRecord.Builder drawBuilder = MetricRecord.newBuilder();
                    drawBuilder.setName("_experiment_onDrawFoQ");
                    // Both sub-traces take their start time from i(), and their durations come
                    // from i().b(...) measured against the given clock value.
                    drawBuilder.setStartTime(appStartTrace.i().t);
                    drawBuilder.setDuration(appStartTrace.i().b(appStartTrace.J));
                    MetricRecord drawRecord = drawBuilder.build();
                    MetricRecord.Builder traceBuilder = appStartTrace.x;
                    traceBuilder.addSubtrace(drawRecord);
                    // The class-load sub-trace is added only when A is non-null; the draw
                    // sub-trace is added every time this block runs.
                    if (appStartTrace.A != null) {
                        MetricRecord.Builder loadBuilder = MetricRecord.newBuilder();
                        loadBuilder.setName("_experiment_procStart_to_classLoad");
                        loadBuilder.setStartTime(appStartTrace.i().t);
                        loadBuilder.setDuration(appStartTrace.i().b(appStartTrace.g()));
                        traceBuilder.addSubtrace(loadBuilder.build());
                    }
                    // The foreground flag is stored as the string true or false among the custom
                    // attributes. copyOnWrite is called before each direct edit of the builder's
                    // instance.
                    String foreground = appStartTrace.O ? "true" : "false";
                    traceBuilder.copyOnWrite();
                    MetricRecord.mutableCustomAttributes(traceBuilder.instance).put("systemDeterminedForeground", foreground);
                    traceBuilder.putCounter("onDrawCount", appStartTrace.M);
                    SessionRecord session = appStartTrace.K.a();
                    traceBuilder.copyOnWrite();
                    MetricRecord.addSession(traceBuilder.instance, session);
                    // k() receives the builder only after all sub-traces, the attribute, the
                    // onDrawCount counter and the session have been added.
                    appStartTrace.k(traceBuilder);
                    return;
                }
                return;
            case 15:
                ((io.flutter.plugin.platform.p_2) this.target).e(false);
                return;
            default:
                // Every kind outside 0 to 15 lands here.
                StreamRelay relay = (StreamRelay) this.target;
                Intrinsics.checkNotNullParameter(relay, "this$0");
                relay.flush();
                return;
        }
    }
}
