/*
 * Runs one of many small tasks, chosen by an integer kind, against an untyped target object. The
 * constructor stores the kind and target, and run() switches on the kind, casts the target to the
 * type that branch expects and does the work. Two branches are long enough to have their own
 * methods: one fetches a font and builds emoji metadata, and one decides whether a
 * constraint-tracked worker may start its delegate. The kind and target pair is the only state, so
 * a caller must pair them correctly or the cast in the chosen branch fails with
 * ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.g_2;
import androidx.fragment.app.h0_2;
import androidx.media3.exoplayer.rtsp.f_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import app.worker.callback.DispatchRunnable;
import callbacks.MetricCallback;
import channels.ChannelTask;
import constraints.ConstraintMonitor;
import constraints.ConstraintTracker;
import control.Controller;
import coordination.Coordinator;
import exec.InlineExecutor;
import executors.DirectExecutor;
import factories.Factory;
import factories.Provider;
import fontinfo.FontResult;
import futures.AbstractFuture;
import futures.SettableFuture;
import logging.Logger;
import perfrecords.ProcessState;
import perfrecords.SessionRecord;
import perfrecords.TraceRecord;
import pipeline.Pipeline;
import refcount.RefCounter;
import metrics.MetricRegistry;
import reporting.Reporter;
import routing.EventDispatcher;
import routing.EventRouter;
import scheduling.Scheduler;
import database.SqlExecutor;
import recording.MetricSession;
import settings.SettingsLoader;
import slots.Slot;
import specs.WorkSpec;
import specs.WorkSpecDao;
import tags.EmptyValue;
import tracekit.TraceNames;
import trackers.Trackers;
import tracking.Tracker;
import typeface.FontFiles;
import typeface.TypefaceFactory;
import unnamed.Helper;
import workhub.MetadataParser;
import workhub.WorkHub;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class TaskRunner implements Runnable {

    /**
     * Picks the branch in run(); it is never checked, so a value outside 0 to 24 falls through to
     * the default branch.
     */
    public final int kind;
    /**
     * Has no fixed type; each branch casts it to the type it needs, so this must match what the
     * kind expects.
     */
    public final Object target;

    public TaskRunner(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches a font, checks its result code and builds a typeface and a metadata repository from
     * it. It then hands the repository to the loader's callback, or hands any failure to the same
     * callback's error method, and on both paths finishes by calling loader.b().
     */
    private void loadEmojiFont() {
        final g_2.b_2 loader = (g_2.b_2) this.target;
        // Returns early when the callback is null under the lock, because there would be nobody to
        // deliver a result or error to.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            final FontResult font = loader.d();
            final int result = font.resultCode;
            if (result == 2) {
                synchronized (loader.d) {
                }
            }
            // Any non-zero code, including 2, throws here; the catch below turns it into a call to
            // the error callback.
            if (result != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }
            final androidx.emoji2.text.h_2 repo;
            try {
                // The outer section opened here and each inner section are closed in finally
                // blocks, so every begin is paired with an end even when typeface creation or
                // parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Objects.requireNonNull(loader.c);
                final Typeface typeface;
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    // The one fetched font is passed as a single-element array, with 0 as the last
                    // argument.
                    typeface = TypefaceFactory.IMPL.createTypeface(loader.a, new FontResult[] { font }, 0);
                } finally {
                    Trace.endSection();
                }
                final MappedByteBuffer map = FontFiles.map(loader.a, font.uri);
                // Both the mapped file and the typeface are needed for the repository; if either
                // is null, the exception goes to the error path below.
                if (map == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    repo = new androidx.emoji2.text.h_2(typeface, MetadataParser.parse(map));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused, because the slow work
            // above ran without holding it.
            synchronized (loader.d) {
                final androidx.emoji2.text.d_2.h_2 callback = loader.h;
                if (callback != null) {
                    // If this success call throws, the catch below also calls the error method,
                    // and loader.b() then runs once, from the catch.
                    callback.b(repo);
                }
            }
            loader.b();
        } catch (Throwable t) {
            synchronized (loader.d) {
                final androidx.emoji2.text.d_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(t);
                }
            }
            loader.b();
        }
    }

    /**
     * Clears the running flag and stops the helper inside one locked block, so other code that
     * takes the same lock never sees one change without the other.
     */
    private void resetPending() {
        final Scheduler scheduler = (Scheduler) this.target;
        synchronized (scheduler.lock) {
            scheduler.running = false;
            scheduler.helper.stop();
        }
    }

    /**
     * Settles the worker's future A with an a_3 or b_2 result, or starts the delegate worker and
     * lets that worker's future carry the outcome. The result depends on the delegate class name,
     * on whether a delegate could be created, on the stored work spec and on the constraint check.
     */
    private void delegateWork() {
        final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        // If A already holds a cancellation, nothing is started and A is left as it is.
        if (!(constraintTrackingWorker.A.value instanceof AbstractFuture.Cancellation)) {
            // The delegate class name comes from the worker's input data under a fixed key; a
            // value that is not a String counts as missing.
            final Object argument = constraintTrackingWorker.u.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            String className;
            if (argument instanceof String) {
                className = (String) argument;
            }
            else {
                className = null;
            }
            final Logger logger = Logger.get();
            Intrinsics.checkNotNullExpressionValue(logger, "get()");
            // A missing or empty name settles A with a_3 at once, without creating anything.
            if (className == null || className.length() == 0) {
                logger.error(EmptyValue.TAG, "No worker to delegate to.");
                final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new androidx.work.c_2.a_2.a_3());
                return;
            }
            // Stores the created delegate in B. A null from the factory settles A with a_3.
            if ((constraintTrackingWorker.B = constraintTrackingWorker.u.e.a(constraintTrackingWorker.t, className, constraintTrackingWorker.x)) == null) {
                logger.debug(EmptyValue.TAG, "No worker to delegate to.");
                final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new androidx.work.c_2.a_2.a_3());
                return;
            }
            final WorkHub workHub = WorkHub.getInstance(constraintTrackingWorker.t);
            Intrinsics.checkNotNullExpressionValue(workHub, "getInstance(applicationContext)");
            final WorkSpecDao workSpecDao = workHub.database.workSpecDao();
            final String id = constraintTrackingWorker.u.a.toString();
            Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
            // The spec is looked up by the worker's id as a string. If no spec is found, execution
            // skips to the a_3 result at the end.
            final WorkSpec workSpec = workSpecDao.getWorkSpec(id);
            if (workSpec != null) {
                final Trackers trackers = workHub.trackers;
                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                final ConstraintTracker constraintTracker = new ConstraintTracker(trackers);
                final CoroutineDispatcher taskCoroutineDispatcher = workHub.taskExecutor.getTaskCoroutineDispatcher();
                Intrinsics.checkNotNullExpressionValue(taskCoroutineDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                // The monitor job is started before the constraint check. The listener added next
                // receives that job and runs on whichever thread completes A.
                final Job monitor = ConstraintMonitor.monitor(constraintTracker, workSpec, taskCoroutineDispatcher, constraintTrackingWorker);
                constraintTrackingWorker.A.addListener(new ConstraintCallback(15, monitor), new DirectExecutor());
                // If the check passes, the delegate is started. If it fails, control falls through
                // to the b_2 result below.
                if (constraintTracker.isConstrained(workSpec)) {
                    logger.debug(EmptyValue.TAG, "Constraints met for delegate ".concat(className));
                    try {
                        final androidx.work.c_2 delegate = constraintTrackingWorker.B;
                        Intrinsics.checkNotNull(delegate);
                        final ListenableFuture<androidx.work.c_2.a_2> startWork = delegate.d();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        // The delegate's future is handed to a listener that runs on the executor
                        // u.c; this method returns without settling A itself.
                        startWork.addListener(new DispatchRunnable(constraintTrackingWorker, 9, startWork), constraintTrackingWorker.u.c);
                        return;
                    }
                    catch (Throwable t) {
                        final String tag = EmptyValue.TAG;
                        final String message = "Delegated worker " + className + " threw exception in startWork.";
                        // The throwable is logged only when the level is DEBUG or lower; the cast
                        // assumes the logger is the Logcat implementation.
                        if (((Logger.LogcatLogger) logger).loggingLevel <= Log.DEBUG) {
                            Log.d(tag, message, t);
                        }
                        synchronized (constraintTrackingWorker.y) {
                            if (constraintTrackingWorker.z) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new androidx.work.c_2.a_2.b_2());
                            }
                            else {
                                final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new androidx.work.c_2.a_2.a_3());
                            }
                            return;
                        }
                    }
                }
                logger.debug(EmptyValue.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new androidx.work.c_2.a_2.b_2());
                return;
            }
            final SettableFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.A;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new androidx.work.c_2.a_2.a_3());
        }
    }

    @Override
    public final void run() {
        // The kind selects which task runs against the target.
        switch (this.kind) {
            case 0:
                Releaser.release((Releaser) this.target);
                return;
            // Collapses the toolbar's expanded action view, but only when both the presenter and
            // its item are present.
            case 1: {
                androidx.appcompat.view.menu.h_2 item = null;
                final Toolbar.f_2 presenter = ((Toolbar) this.target).i0;
                if (presenter != null) {
                    item = presenter.u;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            }
            case 2:
                this.loadEmojiFont();
                return;
            case 3: {
                final ArrayList list = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(list, "$transitioningViews");
                // Passes View.INVISIBLE together with the list of transitioning views.
                h0_2.b(View.INVISIBLE, list);
                return;
            }
            case 4: {
                final androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Pause is sent when u is zero and sets v. Stop is sent only when t is also zero
                // and v is set. For example, u=0, t=0 and v=false sends ON_PAUSE and then ON_STOP
                // and sets w; u=1, t=0 and v=false sends nothing.
                if (owner.u == 0) {
                    owner.v = true;
                    owner.y.f(androidx.lifecycle.j_2.a_2.ON_PAUSE);
                }
                if (owner.t == 0 && owner.v) {
                    owner.y.f(androidx.lifecycle.j_2.a_2.ON_STOP);
                    owner.w = true;
                }
                return;
            }
            case 5:
                ((Tracker) this.target).flush();
                return;
            case 6:
                f_2.z((f_2) this.target);
                return;
            case 7:
                ((SettingsLoader) this.target).load();
                return;
            case 8: {
                final RefCounter refCounter = (RefCounter) this.target;
                // The new count is stored before it is checked. For example, 1 becomes 0 and calls
                // onZero, while 0 becomes -1, stays stored as -1 and throws with message "-1".
                final int count = refCounter.count - 1;
                refCounter.count = count;
                if (count <= 0) {
                    if (count < 0) {
                        throw new IllegalStateException(String.valueOf(refCounter.count));
                    }
                    refCounter.listener.onZero();
                }
                return;
            }
            case 9:
                // Runs the call with an InlineExecutor built with 1 and a final argument of false.
                androidx.profileinstaller.c_2.b((Context) this.target, new InlineExecutor(1), androidx.profileinstaller.c_2.a, false);
                return;
            case 10:
                Helper.dispose(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 11:
                this.resetPending();
                return;
            case 12:
                Intrinsics.checkNotNullParameter((SqlExecutor) this.target, "this$0");
                throw null;
            case 13:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 14:
                this.delegateWork();
                return;
            case 15:
                ((Coordinator) this.target).execute();
                return;
            case 16:
                ((Factory.Builder) (Provider.Callback) this.target).flush();
                return;
            case 17: {
                final Slot slot = (Slot) this.target;
                boolean changed = false;
                String reference = null;
                // Reading the reference and clearing the mark happen in one locked step, so if
                // several runs race, only the one that saw the mark removes the entry.
                synchronized (slot.ref) {
                    if (slot.ref.isMarked()) {
                        reference = slot.ref.getReference();
                        slot.ref.set(reference, false);
                        changed = true;
                    }
                }
                if (changed) {
                    // The removal runs outside the lock, using the reference captured while the
                    // lock was held.
                    slot.owner.removeEntry(slot.key, reference);
                }
                return;
            }
            case 18: {
                final AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The "_as" trace spans from g() to E. It always gets a "_astui" subtrace from g()
                // to C. When D is set, it also gets "_astfd" from C to D and "_asti" from D to E,
                // giving one or three subtraces, which matches the capacity of 3.
                final TraceRecord.Builder builder = TraceRecord.newBuilder();
                builder.setName("_as");
                builder.setClientStartTimeUs(appStartTrace.g().t);
                builder.setDurationUs(appStartTrace.g().b(appStartTrace.E));
                final ArrayList<TraceRecord> subtraces = new ArrayList<>(3);
                final TraceRecord.Builder uiBuilder = TraceRecord.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setClientStartTimeUs(appStartTrace.g().t);
                uiBuilder.setDurationUs(appStartTrace.g().b(appStartTrace.C));
                subtraces.add(uiBuilder.build());
                if (appStartTrace.D != null) {
                    final TraceRecord.Builder drawBuilder = TraceRecord.newBuilder();
                    drawBuilder.setName("_astfd");
                    drawBuilder.setClientStartTimeUs(appStartTrace.C.t);
                    drawBuilder.setDurationUs(appStartTrace.C.b(appStartTrace.D));
                    subtraces.add(drawBuilder.build());
                    final TraceRecord.Builder interactiveBuilder = TraceRecord.newBuilder();
                    interactiveBuilder.setName("_asti");
                    interactiveBuilder.setClientStartTimeUs(appStartTrace.D.t);
                    interactiveBuilder.setDurationUs(appStartTrace.D.b(appStartTrace.E));
                    subtraces.add(interactiveBuilder.build());
                }
                // copyOnWrite must run before builder.instance is changed directly, and again
                // before each later direct change, so that no message already built shares the
                // changed instance.
                builder.copyOnWrite();
                TraceRecord.addAllSubtraces(builder.instance, subtraces);
                final SessionRecord session = appStartTrace.K.a();
                builder.copyOnWrite();
                TraceRecord.addPerfSessions(builder.instance, session);
                final TraceRecord trace = builder.build();
                // The finished trace is passed on together with
                // ProcessState.FOREGROUND_BACKGROUND.
                appStartTrace.u.c(trace, ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 19: {
                final EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                final EventRouter router = eventDispatcher.router;
                final boolean enabled = eventDispatcher.enabled;
                // The same enabled flag is applied to both the primary and the secondary route, so
                // the two are never left out of step.
                router.primary.setEnabled(enabled);
                router.secondary.setEnabled(enabled);
                return;
            }
            case 20: {
                final Pipeline.Reply reply = (Pipeline.Reply) this.target;
                // The reply is always an empty map.
                reply.success(new HashMap<>());
                return;
            }
            case 21: {
                final Reporter reporter = (Reporter) this.target;
                // Replies with a snapshot taken at the time this task runs, not when it was
                // created.
                reporter.result.success(reporter.source.snapshot());
                return;
            }
            case 22: {
                final BackgroundWorker backgroundWorker = (BackgroundWorker) this.target;
                Intrinsics.checkNotNullParameter(backgroundWorker, "this$0");
                final io.flutter.embedding.engine.a_2 engine = backgroundWorker.A;
                if (engine != null) {
                    // Calls a() on the engine only if one exists, then clears the field so a later
                    // run does nothing.
                    engine.a();
                }
                backgroundWorker.A = null;
                return;
            }
            case 23:
                ((Controller.Stopper) this.target).stop();
                return;
            case 24: {
                final MetricCallback metricCallback = (MetricCallback) this.target;
                final HashMap<Integer, com.google.firebase.perf.metrics.Trace> traces = MetricRegistry.traces;
                try {
                    // If any trace's stop throws, the trace map is not cleared, the sessions are
                    // not touched and only onError is reported.
                    for (com.google.firebase.perf.metrics.Trace trace : traces.values()) {
                        trace.stop();
                    }
                    traces.clear();
                }
                catch (Exception ex) {
                    metricCallback.onError(ex);
                    return;
                }
                final HashMap<Integer, MetricSession> sessions = MetricRegistry.sessions;
                try {
                    // onSuccess is called with null only after every trace and every session has
                    // been stopped and both maps cleared; an exception in this loop reports
                    // onError instead.
                    for (MetricSession metricSession : sessions.values()) {
                        metricSession.stop();
                    }
                    sessions.clear();
                    metricCallback.onSuccess(null);
                }
                catch (Exception ex) {
                    metricCallback.onError(ex);
                }
                return;
            }
            default: {
                // Every kind without its own case ends here, so the target must then be a
                // ChannelTask.
                final ChannelTask channelTask = (ChannelTask) this.target;
                Intrinsics.checkNotNullParameter(channelTask, "this$0");
                channelTask.drain();
                return;
            }
        }
    }
}
