/*
 * Each instance pairs a selector with two untyped inputs, and run() switches on the selector,
 * casts target and argument to the types that case expects, and performs one action. The actions
 * include notifying host callbacks, finishing fragment transition bookkeeping, applying a batched
 * player state change, completing a worker future, starting scan sessions, recording exceptions,
 * registering listeners and closing out a metric session. Cases 4, 6 and 9 hand off to private
 * helpers, and the rest run inline. Nothing is shared between instances beyond what target and
 * argument reference, so the caller must pair each kind with objects of the matching types.
 */
package app.worker.callback;

import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.q0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import app.dispatch2.PlaybackPosition;
import app.dispatch2.PlayerState;
import app.dispatch2.PlayerUpdate;
import app.dispatch2.TimelineSnapshot;
import app.dispatch2.TransferLock;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions; kind selects the action, target and argument are its inputs.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 17 each have their own case, and every other value
     * runs the metric branch.
     */
    public final int kind;
    /**
     * The object the selected action operates on; its runtime type must match what that kind's
     * case casts it to, for example a TaskQueue.TaskWrapper for kind 0.
     */
    public final Object target;
    /**
     * The second input to the action, also cast per case, for example the Runnable to execute for
     * kind 0 or the Throwable to record for kind 13.
     */
    public final Object argument;

    /**
     * Target comes before kind in the parameter list, and nothing here checks that target and
     * argument fit kind, so a mismatch only shows up as a ClassCastException once run() executes.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs for kind 4, and requireNonNull throws before the lock is touched if the listener is
     * null.
     */
    private final void notifyCompletion() {
        tracking.TrackerHost.TrackerHostCallback listener = (tracking.TrackerHost.TrackerHostCallback) target;
        TransferLock lock = (TransferLock) argument;
        Objects.requireNonNull(listener);
        // Taking the lock once makes earlier writes to it visible before it is handed on.
        synchronized (lock) {
        }
        tracking.TrackerHost host = listener.host;
        host.onCompleted(lock);
    }

    /**
     * Runs for kind 6, following the same steps as notifyCompletion but ending in onStateChanged
     * instead of onCompleted.
     */
    private final void notifyStateChange() {
        hosting.SessionHost.SessionHostCallback listener = (hosting.SessionHost.SessionHostCallback) target;
        TransferLock lock = (TransferLock) argument;
        Objects.requireNonNull(listener);
        // Taking the lock once makes earlier writes to it visible before it is handed on.
        synchronized (lock) {
        }
        hosting.SessionHost host = listener.host;
        host.onStateChanged(lock);
    }

    /**
     * Runs for kind 9; both null checks throw with the given parameter names before any lock is
     * taken.
     */
    private final void completeConstraintFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture innerFuture = (ListenableFuture) argument;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
        // Holding worker.y's monitor makes the test of z and the completion of A one step for any
        // other code that also locks y.
        synchronized (worker.y) {
            if (worker.z) {
                completion.SettableFuture<androidx.work.c_2.a_2> future = worker.A;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new androidx.work.c_2.a_2.b_2());
            } else {
                // When z is not set, A is not completed here but follows innerFuture and takes
                // whatever result it eventually produces.
                worker.A.setFuture(innerFuture);
            }
        }
    }

    @Override
    public final void run() {
        // Only case 3 reads this flag; it is cleared there when no discontinuity is pending or
        // when the pending one lands on the same period and position.
        boolean reportDiscontinuity = true;
        switch (kind) {
            case 0: {
                TaskQueue.TaskWrapper wrapper = (TaskQueue.TaskWrapper) target;
                Runnable runnable = (Runnable) argument;
                Objects.requireNonNull(wrapper);
                // The finally block makes scheduleNext run even when the runnable throws, so the
                // queue still advances while the exception propagates to the caller.
                try {
                    runnable.run();
                } finally {
                    wrapper.scheduleNext();
                }
                return;
            }
            case 1: {
                q0_2.c_2 operation = (q0_2.c_2) target;
                androidx.fragment.app.d_2.g_2 container = (androidx.fragment.app.d_2.g_2) argument;
                // Both checks throw, naming the parameter, before anything is logged or run.
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(container, "this$0");
                // The message string is only built when verbose logging is enabled for this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(container);
                return;
            }
            case 2: {
                q0_2 fragmentManager = (q0_2) target;
                q0_2.b_2 operation = (q0_2.b_2) argument;
                Intrinsics.checkNotNullParameter(fragmentManager, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The operation is removed from both b and c of the manager, in that order.
                fragmentManager.b.remove(operation);
                fragmentManager.c.remove(operation);
                return;
            }
            case 3: {
                PlayerState playerState = (PlayerState) target;
                PlayerUpdate.Change update = (PlayerUpdate.Change) argument;
                // The remaining count is kept so that later work happens only once every expected
                // acknowledgement has arrived, for example 3 pending minus 1 acknowledged leaves
                // 2, and the state change waits.
                int remaining = playerState.pendingAcks -= update.acknowledged;
                // Discontinuity details are stored even while acknowledgements remain, so a later
                // update that brings the count to zero still reports them; a newer reason
                // overwrites an older one.
                if (update.hasDiscontinuity) {
                    playerState.discontinuityReason = update.discontinuityReason;
                    playerState.hasPendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    media.Timeline timeline = update.playback.timeline;
                    // Moving from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!playerState.playback.timeline.isEmpty() && timeline.isEmpty()) {
                        playerState.maskingIndex = -1;
                        playerState.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to TimelineSnapshot, and checkState
                        // requires one sub-timeline per holder before each is copied into the
                        // holder at the same index.
                        List list = Arrays.asList(((TimelineSnapshot) timeline).timelines);
                        validation.Preconditions.checkState(list.size() == playerState.holders.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((PlayerState.Holder) playerState.holders.get(index)).timeline = (media.Timeline) list.get(index);
                        }
                    }
                    long position;
                    if (playerState.hasPendingDiscontinuity) {
                        // An update on the same period whose requested position equals the current
                        // position is not reported as a discontinuity.
                        if (update.playback.periodId.equals(playerState.playback.periodId) && update.playback.requestedPosition == playerState.playback.position) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            // For a non-ad period on a non-empty timeline, the position comes from
                            // filling playerState.period by uid and adding its offset, for example
                            // requested 5000 plus offset 1000 gives 6000; otherwise the requested
                            // position is used unchanged.
                            if (!timeline.isEmpty() && !update.playback.periodId.isAd()) {
                                PlaybackPosition playbackPosition = update.playback;
                                source.MediaSource.MediaPeriodId mediaPeriodId = playbackPosition.periodId;
                                long positionMs = playbackPosition.requestedPosition;
                                Object periodUid = mediaPeriodId.periodUid;
                                media.Timeline.Period period = playerState.period;
                                timeline.getPeriodByUid(periodUid, period);
                                position = positionMs + period.offset;
                            } else {
                                position = update.playback.requestedPosition;
                            }
                        } else {
                            // This value equals Long.MIN_VALUE + 1 and is passed as the position
                            // whenever no discontinuity is reported.
                            position = -9223372036854775807L;
                        }
                    } else {
                        position = -9223372036854775807L;
                        reportDiscontinuity = false;
                    }
                    // The flag is cleared before updatePlayback so that one pending discontinuity
                    // is reported at most once.
                    playerState.hasPendingDiscontinuity = false;
                    // The reason passed is the last one stored, which may have come from an
                    // earlier update that still had acknowledgements outstanding.
                    playerState.updatePlayback(update.playback, 1, reportDiscontinuity, playerState.discontinuityReason, position, -1);
                }
                return;
            }
            case 4:
                notifyCompletion();
                return;
            case 5: {
                tracking.TrackerHost.TrackerHostCallback listener = (tracking.TrackerHost.TrackerHostCallback) target;
                String text = (String) argument;
                listener.host.onMessage(text);
                return;
            }
            case 6:
                notifyStateChange();
                return;
            case 7: {
                database.SqlExecutor executor = (database.SqlExecutor) target;
                String sql = (String) argument;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;
            }
            case 8: {
                androidx.window.layout.adapter.sidecar.b_2.b_3 consumer = (androidx.window.layout.adapter.sidecar.b_2.b_3) target;
                layout.LayoutInfo newLayoutInfo = (layout.LayoutInfo) argument;
                Intrinsics.checkNotNullParameter(consumer, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                consumer.c.accept(newLayoutInfo);
                return;
            }
            case 9:
                completeConstraintFuture();
                return;
            case 10: {
                scanning.ScanManager.ScanCallbackTask task = (scanning.ScanManager.ScanCallbackTask) target;
                discovery.ScanResult result = (discovery.ScanResult) argument;
                scanning.ScanManager owner = task.owner;
                // A scan result is used only while the owner has a non-zero active count and the
                // task is not released; otherwise it is dropped without any callback.
                if (owner.activeCount != 0 && !task.released) {
                    Looper looper = owner.looper;
                    // While the owner is active it must have a looper, since the session is
                    // acquired on it, and requireNonNull throws if it has none.
                    Objects.requireNonNull(looper);
                    task.session = owner.acquireSession(looper, task.dispatcher, result, false);
                    // The task joins pendingTasks only after its session has been stored on it.
                    owner.pendingTasks.add(task);
                }
                return;
            }
            case 11: {
                holders.ResultHolder holder = (holders.ResultHolder) target;
                ((holders.ResultHolder.ResultListener) argument).onResult(holder.getResult());
                return;
            }
            case 12:
                ((crash.CrashReporter) target).applySettings((preferences.SettingsProvider) argument);
                return;
            case 13: {
                crash.CrashReporter reporter = (crash.CrashReporter) target;
                Throwable throwable = (Throwable) argument;
                crash.CrashReportingSettings settings = reporter.settings;
                metering.ExceptionCounters counters = reporter.counters;
                // Both counters are read and written as decimal strings before the exception is
                // handled, for example a recorded count of 4 is stored as "4".
                settings.setKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(counters.recorded.get()));
                reporter.settings.setKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(counters.dropped.get()));
                // The thread passed on is the one running this runnable, which is not necessarily
                // the thread that threw.
                Thread thread = Thread.currentThread();
                preferences.SettingsProvider provider = settings.settingsProvider;
                // Without a settings provider, only a warning is logged and the throwable is not
                // handed on.
                if (provider == null) {
                    Log.w("FirebaseCrashlytics", "settingsProvider not set", null);
                } else {
                    settings.handleException(provider, thread, throwable, true);
                }
                return;
            }
            case 14: {
                events.EventSubscriber subscriber = (events.EventSubscriber) target;
                messages.EventMessage message = (messages.EventMessage) argument;
                handlers.EventHandler handler = subscriber.createHandler(message);
                // A null handler means the message yields nothing to queue, so pending is left
                // unchanged.
                if (handler != null) {
                    subscriber.pending.add(handler);
                }
                return;
            }
            case 15: {
                dispatch.EventDispatcher dispatcher = (dispatch.EventDispatcher) target;
                dispatch.EventPayload payload = (dispatch.EventPayload) argument;
                // The payload is unpacked and its key and value are dispatched as two separate
                // arguments.
                dispatcher.dispatch(payload.key, payload.value);
                return;
            }
            case 16:
                ((channels.ChannelDispatcher) target).deliver((channels.ChannelMessage) argument);
                return;
            case 17: {
                listeners.ListenerRegistry registry = (listeners.ListenerRegistry) target;
                listeners.ListenerEntry entry = (listeners.ListenerEntry) argument;
                synchronized (registry) {
                    // The copy of active is taken before the new entry is added, so the loop below
                    // notifies only the entries that were already active.
                    HashSet set = new HashSet<>(registry.active);
                    registry.pending.remove(entry);
                    registry.active.add(entry);
                    listeners.ListenerKey key = entry.key;
                    listeners.KeyHolder holder;
                    // The byKey mapping is removed when the key has no holder or its holder's
                    // delegate is inactive, and only when the key and its id are both non-null.
                    if (key == null || (holder = key.holder) == null || !((listeners.KeyState) holder).delegate.isActive()) {
                        if (key != null && key.id() != null) {
                            registry.byKey.remove(key.id());
                        }
                    }
                    // Notifications run while the registry monitor is held, so they see pending,
                    // active and byKey in their updated state; the new entry is notified before
                    // the older ones.
                    registry.notifyEntry(entry);
                    for (listeners.ListenerEntry other : (HashSet<listeners.ListenerEntry>) set) {
                        registry.notifyEntry(other);
                    }
                }
                return;
            }
            default: {
                plugin.MetricRequest request = (plugin.MetricRequest) target;
                tasks.MetricCallback callback = (tasks.MetricCallback) argument;
                int handleId;
                Map attributes;
                Integer responseCode;
                Integer requestSize;
                String contentType;
                Integer responseSize;
                try {
                    // Handle and attributes are required, so a missing value or a value of the
                    // wrong type fails the callback with that exception and nothing is recorded;
                    // the four optional values may be null.
                    Integer handle = (Integer) request.argument("handle");
                    Objects.requireNonNull(handle);
                    handleId = handle;
                    attributes = (Map) request.argument("attributes");
                    Objects.requireNonNull(attributes);
                    responseCode = (Integer) request.argument("httpResponseCode");
                    requestSize = (Integer) request.argument("requestPayloadSize");
                    contentType = (String) request.argument("responseContentType");
                    responseSize = (Integer) request.argument("responsePayloadSize");
                } catch (Exception e) {
                    callback.fail(e);
                    return;
                }
                HashMap<Integer, recording.MetricSession> sessions = metrics.MetricRegistry.sessions;
                recording.MetricSession session;
                try {
                    // The handle is looked up in a static map, and an unknown handle ends with
                    // success and a null result, with nothing recorded.
                    session = sessions.get(handleId);
                    if (session == null) {
                        callback.succeed(null);
                        return;
                    }
                } catch (Exception e) {
                    callback.fail(e);
                    return;
                }
                recording.MetricRecorder recorder = session.recorder;
                try {
                    // Only the optional values that were supplied are set on the recorder; absent
                    // ones leave it untouched.
                    if (responseCode != null) {
                        recorder.setResponseCode(responseCode);
                    }
                    if (requestSize != null) {
                        recorder.setRequestPayloadSize(requestSize.intValue());
                    }
                    if (contentType != null) {
                        recorder.setResponseContentType(contentType);
                    }
                    if (responseSize != null) {
                        recorder.setResponsePayloadSize(responseSize.intValue());
                    }
                    // Attributes with null values are skipped, and a non-String value throws
                    // ClassCastException, which fails the callback after any recorder values above
                    // have already been applied.
                    for (String key : (Set<String>) attributes.keySet()) {
                        String value = (String) attributes.get(key);
                        if (value == null) {
                            continue;
                        }
                        session.putAttribute(key, value);
                    }
                    // The handle is removed only after stop returns, so if stop or an earlier step
                    // throws, the session stays in the map under its handle.
                    session.stop();
                    sessions.remove(handleId);
                    callback.succeed(null);
                    return;
                } catch (Exception e) {
                    callback.fail(e);
                }
                return;
            }
        }
    }
}
