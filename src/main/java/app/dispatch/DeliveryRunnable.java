/*
 * Packs many deferred deliveries into one Runnable, each pairing a target with an argument. The
 * constructor stores target, kind and argument, and run() switches on kind, casts both objects to
 * the types that kind expects, and hands the argument to the target. Four of the longer branches
 * live in private helpers. Branches backed by a MetricCallback catch Exception and call either
 * succeed or fail with the caught exception. Kinds 0 to 24 have their own cases, and any other
 * value runs the default branch, which finishes a performance trace.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.fragment.app.q0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.firebase.perf.metrics.Trace;

import app.services.AsyncJob;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import tables.ChangeTracker;
import tables.RemoteChangeClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

import mediasource.ProgressiveSource;
import mediasource.StreamSource;
import mediasource.StreamingPeriod;

import playback.PlaybackFailure;
import playback.PlaybackLoop;
import playback.QueuedMessage;

import app.dispatch2.SourceList;
import app.dispatch2.TransferLock;

import audio.AudioEventListener;
import audio.AudioReleaser;
import channel.MessageChannel;
import plugin.MetricRequest;
import kotlin.jvm.internal.Intrinsics;
import crash.CrashController;
import crash.CrashReporter;
import crashapi.CrashReporting;
import crashplugin.CrashPluginHandler;
import crashplugin.UnsentReportsFlag;
import db.DeferredProvider;
import decoding.DecoderStats;
import drm.SessionManager;
import events.Event;
import events.EventHandler;
import extractor.SeekIndex;
import fonts.FontLoader;
import gauges.ReadingCollector;
import host.TrackerHost;
import inject.DeferredValue;
import inject.ValueSupplier;
import loading.LoadController;
import loading.LoadHandle;
import perfclock.Stopwatch;
import metrics.MetricRegistry;
import firebaseapp.AppInstance;
import analyticsplugin.AnalyticsPluginHandler;
import support.Guards;
import tasks.MetricCallback;
import tasks.PendingResult;
import tasks.TaskUtils;
import tracing.ReadingRecord;
import util.LogHelper;
import util.Signal;
import video.VideoEventListener;

/** Runs one of several deferred deliveries, chosen by {@link #kind}, on {@link #target} with {@link #argument}. */
public final class DeliveryRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 24 are dedicated cases, and every other value runs the
     * trace-finishing default.
     */
    public final int kind;

    public final Object target;

    /**
     * The second object the branch works with, such as a payload, a lock or a MetricCallback to
     * report to; its type is fixed by kind.
     */
    public final Object argument;

    /**
     * The parameter order here is target, kind, argument, unlike CallbackRunnable, which takes
     * kind first.
     */
    public DeliveryRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 11: tells each observer in the change tracker which tables changed. The observer map
     * lock is held for the whole walk, the same lock CallbackRunnable kind 7 takes to remove an
     * observer.
     */
    private final void notifyTablesChanged() {
        RemoteChangeClient client = (RemoteChangeClient) this.target;
        String[] tables = (String[]) this.argument;
        Intrinsics.checkNotNullParameter(client, "this$0");
        Intrinsics.checkNotNullParameter(tables, "$tables");
        ChangeTracker tracker = client.tracker;
        // Observers receive a copy of the table names, not the caller's array.
        String[] tableNames = Arrays.copyOf(tables, tables.length);
        Intrinsics.checkNotNullParameter(tableNames, "tables");
        synchronized (tracker.observerMap) {
            Iterator<Map.Entry<ChangeTracker.Observer, ChangeTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
            while (iterator.hasNext()) {
                Map.Entry<ChangeTracker.Observer, ChangeTracker.ObserverWrapper> entry = iterator.next();
                Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                ChangeTracker.Observer observer = entry.getKey();
                ChangeTracker.ObserverWrapper wrapper = entry.getValue();
                Objects.requireNonNull(observer);
                // Remote observers are skipped here
                if (!(observer instanceof RemoteChangeClient.RemoteObserver)) {
                    wrapper.notifyByTableNames(tableNames);
                }
            }
        }
    }

    /**
     * Kind 13: delivers the final decoder stats of a disabled audio renderer to the dispatcher's
     * listener.
     */
    private final void notifyAudioDisabled() {
        AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
        DecoderStats stats = (DecoderStats) this.argument;
        // Taking the lock makes earlier updates to the stats visible on this thread
        synchronized (stats) {
        }
        AudioEventListener listener = dispatcher.listener;
        listener.onDisabled(stats);
    }

    /**
     * Kind 14: flushes and releases the track. In finally, even if release throws, it opens the
     * signal and decrements the shared pending count under the release lock. With two tracks
     * pending, for example, the count goes from 2 to 1 and the executor stays; at 1 to 0 the
     * executor is shut down and set to null.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        Signal releasedSignal = (Signal) this.argument;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releasedSignal.open();
            synchronized (AudioReleaser.releaseLock) {
                int remaining = AudioReleaser.pendingReleaseCount - 1;
                AudioReleaser.pendingReleaseCount = remaining;
                if (remaining == 0) {
                    AudioReleaser.releaseExecutor.shutdown();
                    AudioReleaser.releaseExecutor = null;
                }
            }
        }
    }

    /**
     * Kind 15: the video counterpart of notifyAudioDisabled, handing the stats to the video
     * dispatcher's listener.
     */
    private final void notifyVideoDisabled() {
        VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
        DecoderStats stats = (DecoderStats) this.argument;
        // Taking the lock makes earlier updates to the stats visible on this thread
        synchronized (stats) {
        }
        VideoEventListener listener = dispatcher.listener;
        listener.onDisabled(stats);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BackAwareActivity activity = (BackAwareActivity) this.target;
                BackDispatcher dispatcher = (BackDispatcher) this.argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                // Registers the back dispatcher with the activity's back-invoker observer.
                activity.addObserverForBackInvoker(dispatcher);
                return;
            case 1:
                ((FontLoader.Callback) this.target).onLoaded((Typeface) this.argument);
                return;
            case 2:
                q0_2 controller = (androidx.fragment.app.d_2) this.target;
                q0_2.c_2 operation = (q0_2.c_2) this.argument;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            case 3:
                SourceList.ForwardingListener forwarder = (SourceList.ForwardingListener) this.target;
                Pair pair = (Pair) this.argument;
                // The pair is unpacked as (Integer, MediaPeriodId) and forwarded through the
                // source list's listener.
                forwarder.sourceList.listener.notifyPeriod((Integer) pair.first, (StreamSource.MediaPeriodId) pair.second);
                return;
            case 4:
                TrackerHost.TrackerHostCallback trackerHostCallback = (TrackerHost.TrackerHostCallback) this.target;
                TransferLock transferLock = (TransferLock) this.argument;
                trackerHostCallback.listener.onTransfer(transferLock);
                return;
            case 5:
                SessionManager.Request request = (SessionManager.Request) this.target;
                ((SessionManager) this.argument).handle(request.first, request.second);
                return;
            case 6:
                androidx.media3.exoplayer.rtsp.d_2.b_2.a((androidx.media3.exoplayer.rtsp.d_2.b_2) this.target, (List) this.argument);
                return;
            case 7:
                StreamingPeriod period = (StreamingPeriod) this.target;
                SeekIndex seekIndex = (SeekIndex) this.argument;
                // When metadata headers are present, the incoming index is replaced by an
                // unseekable one carrying the same sentinel duration tested below. The duration is
                // still taken from the incoming index.
                period.seekIndex = period.metadataHeaders == null ? seekIndex : new SeekIndex.Unseekable(-9223372036854775807L);
                period.durationUs = seekIndex.durationUs();
                boolean live = false;
                // Live requires both that the length flag set by CallbackRunnable kind 6 is still
                // false and that the index reports the sentinel. For example, lengthKnown false
                // with the sentinel gives live true and dataType 7; any real duration gives false
                // and 1.
                if (!period.lengthKnown && seekIndex.durationUs() == -9223372036854775807L) {
                    live = true;
                }
                period.live = live;
                period.dataType = live ? 7 : 1;
                // An already prepared period reports the refreshed duration, seekability and live
                // flag to its listener as a ProgressiveSource; otherwise this finishes
                // preparation.
                if (period.prepared) {
                    ((ProgressiveSource) period.listener).onSourceInfoRefreshed(period.durationUs, seekIndex.seekable(), period.live);
                    return;
                } else {
                    period.finishPrepare();
                    return;
                }
            case 8:
                Guards.check(this.target);
                throw null;
            case 9:
                LoadController.Task task = (LoadController.Task) this.target;
                LoadHandle handle = (LoadHandle) this.argument;
                Objects.requireNonNull(task);
                // The task is only null-checked; completion goes straight to the handle.
                handle.complete();
                return;
            case 10:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                Objects.requireNonNull(profileInstallerInitializer);
                // On P and later, the handler comes from the initializer's helper for the main
                // looper; older versions build a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus nextInt(1000), which gives 0 to 999, so DeferredRunnable
                // kind 6 runs 5000 to 5999 ms later; a draw of 250, for example, gives 5250 ms.
                handler.postDelayed(new DeferredRunnable(6, context), new Random().nextInt(1000) + 5000);
                return;
            case 11:
                notifyTablesChanged();
                return;
            case 12:
                PlaybackLoop loop = (PlaybackLoop) this.target;
                QueuedMessage message = (QueuedMessage) this.argument;
                Objects.requireNonNull(loop);
                try {
                    // A PlaybackFailure is logged and rethrown wrapped in RuntimeException,
                    // because run() cannot throw a checked exception.
                    PlaybackLoop.deliverMessage(message);
                    return;
                } catch (PlaybackFailure failure) {
                    LogHelper.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            case 13:
                notifyAudioDisabled();
                return;
            case 14:
                releaseAudioTrack();
                return;
            case 15:
                notifyVideoDisabled();
                return;
            case 16:
                DeferredProvider provider = (DeferredProvider) this.target;
                ValueSupplier supplier = (ValueSupplier) this.argument;
                // provide() may succeed only once: a delegate other than EMPTY means a value was
                // already supplied, and this throws before changing any state.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.Handler waitingHandler;
                // Taking the pending handler, clearing it and setting the delegate happen in one
                // locked step. The handler is notified after the lock is released.
                synchronized (provider) {
                    waitingHandler = provider.pendingHandler;
                    provider.pendingHandler = null;
                    provider.delegate = supplier;
                }
                waitingHandler.onAvailable(supplier);
                return;
            case 17:
                Map.Entry entry = (Map.Entry) this.target;
                ((EventHandler) entry.getKey()).handle((Event) this.argument);
                return;
            case 18:
                Callable callable = (Callable) this.target;
                AsyncJob.Callback jobCallback = (AsyncJob.Callback) this.argument;
                try {
                    // The callable runs on this thread. Its result completes the job, and any
                    // Exception fails it instead; Errors are not caught.
                    Object result = callable.call();
                    ((AsyncJob.InnerCallback) jobCallback).job.complete(result);
                    return;
                } catch (Exception error) {
                    ((AsyncJob.InnerCallback) jobCallback).job.fail(error);
                    return;
                }
            case 19:
                ReadingCollector collector = (ReadingCollector) this.target;
                Stopwatch stopwatch = (Stopwatch) this.argument;
                ReadingRecord reading = collector.takeReading(stopwatch);
                if (reading != null) {
                    collector.readings.add(reading);
                    return;
                }
                return;
            case 20:
                AnalyticsPluginHandler analyticsHandler = (AnalyticsPluginHandler) this.target;
                MetricCallback completion = (MetricCallback) this.argument;
                Objects.requireNonNull(analyticsHandler);
                try {
                    // Hands a new f2_2 built on the analytics measurement object to its e method,
                    // then reports success with a null result.
                    w1_2 measurement = analyticsHandler.analytics.a;
                    measurement.e(new f2_2(measurement));
                    completion.succeed(null);
                    return;
                } catch (Exception error) {
                    completion.fail(error);
                    return;
                }
            case 21:
                FlutterFirebasePluginRegistry.a((AppInstance) this.target, (MetricCallback) this.argument);
                return;
            case 22:
                Map arguments = (Map) this.target;
                MetricCallback identifierCompletion = (MetricCallback) this.argument;
                try {
                    // A missing identifier makes requireNonNull throw, which reports failure.
                    // Otherwise the identifier is submitted to the crash reporter's worker queue,
                    // and success is reported without waiting for that work.
                    String identifier = Objects.requireNonNull((String) arguments.get("identifier"));
                    CrashReporter crashReporter = CrashReporting.getInstance().core;
                    crashReporter.worker.queue.submit(new androidx.fragment.app.g_2(crashReporter, 18, identifier));
                    identifierCompletion.succeed(null);
                    return;
                } catch (Exception error) {
                    identifierCompletion.fail(error);
                    return;
                }
            case 23:
                CrashPluginHandler crashPluginHandler = (CrashPluginHandler) this.target;
                MetricCallback unsentCompletion = (MetricCallback) this.argument;
                Objects.requireNonNull(crashPluginHandler);
                try {
                    CrashController crashController = CrashReporting.getInstance().core.controller;
                    PendingResult unsentResult;
                    // compareAndSet lets only the first call on this controller take the real
                    // unsent-reports task. Later calls log a warning and get an already completed
                    // FALSE.
                    if (!crashController.unsentReportsChecked.compareAndSet(false, true)) {
                        Log.w("FirebaseCrashlytics", "checkForUnsentReports should only be called once per execution.", null);
                        unsentResult = TaskUtils.completed(Boolean.FALSE);
                    } else {
                        unsentResult = crashController.unsentReports.task;
                    }
                    // Waits here for the task result, then wraps the boolean in an
                    // UnsentReportsFlag for the reply; any Exception from the wait reports
                    // failure.
                    boolean hasUnsent = (Boolean) TaskUtils.await(unsentResult);
                    unsentCompletion.succeed(new UnsentReportsFlag(hasUnsent));
                    return;
                } catch (Exception error) {
                    unsentCompletion.fail(error);
                    return;
                }
            case 24:
                ((MessageChannel.Reply) this.target).success((ArrayList) this.argument);
                return;
            default:
                // Finishes a trace started earlier: the trace is looked up by handle, given its
                // attributes and metrics, stopped, and removed from the registry. An unknown
                // handle skips all of this but still reports success; a missing handle, attributes
                // map or metrics map throws and reports failure.
                MetricRequest metricRequest = (MetricRequest) this.target;
                MetricCallback metricCompletion = (MetricCallback) this.argument;
                try {
                    int traceHandle = Objects.requireNonNull((Integer) metricRequest.argument("handle"));
                    Map attributes = Objects.requireNonNull((Map) metricRequest.argument("attributes"));
                    Map metrics = Objects.requireNonNull((Map) metricRequest.argument("metrics"));
                    HashMap<Integer, Trace> traces = MetricRegistry.traces;
                    Trace trace = traces.get(traceHandle);
                    if (trace != null) {
                        for (String attributeName : (Set<String>) attributes.keySet()) {
                            Object attributeValue = attributes.get(attributeName);
                            // Null attribute values are skipped, and every other value must be a
                            // String.
                            if (attributeValue == null) {
                                continue;
                            }
                            trace.putAttribute(attributeName, (String) attributeValue);
                        }
                        for (String metricName : (Set<String>) metrics.keySet()) {
                            Object metricValue = metrics.get(metricName);
                            if (metricValue == null) {
                                continue;
                            }
                            // Metric values must be Integers; any other type throws
                            // ClassCastException, which reports failure.
                            trace.putMetric(metricName, (Integer) metricValue);
                        }
                        trace.stop();
                        // Because the entry is removed after stop(), a second request with the
                        // same handle finds no trace and simply succeeds.
                        traces.remove(traceHandle);
                    }
                    metricCompletion.succeed(null);
                    return;
                } catch (Exception error) {
                    metricCompletion.fail(error);
                    return;
                }
        }
    }
}
