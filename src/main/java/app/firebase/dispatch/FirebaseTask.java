/*
 * Packs one deferred action into a Runnable: the constructor captures a target, two arguments and
 * a kind, and run switches on kind to cast them and carry out that action. Kinds 2 to 9 cover
 * media load events, audio format changes, executor handoff, session updates, metric dispatch,
 * analytics collection toggling, Firebase app initialization replies and Flutter Crashlytics error
 * reporting. Any other kind is handled as a web view loading request. The callback-based kinds
 * report either a result or the caught exception to their MetricCallback.
 */
package app.firebase.dispatch;

import android.content.Context;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.e_2;
import androidx.fragment.app.g_2;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.session.SessionManager;

import analytics.AnalyticsPlugin;

import app.channel.ReplyCallback;
import app.channel.WebViewClientApi;

import app.services.DelegatingExecutor;
import app.services.DelegatingFuture;

import audio.AudioEventListener;

import kotlin.jvm.internal.Intrinsics;

import crash.CrashReporter;
import crash.LogTask;

import crashlytics.CrashlyticsPlugin;

import crashreport.CrashlyticsFacade;
import crashreport.FatalErrorRecorder;

import coreplugin.CorePlugin;
import coreplugin.Messages;

import decoder.ReuseEvaluation;

import firebaseapp.AppInstance;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mediasource.LoadData;
import mediasource.MediaEventListener;
import mediasource.MediaSource;

import metrics.AppState;
import metrics.MetricData;
import metrics.MetricRecord;

import player.Format;
import player.MediaSourceRegistry;

import session.SessionData;

import database.SqlExecutor;

import tasks.MetricCallback;
import tasks.TaskAwait;

import transport.EventDispatcher;

import work.QueuedTask;

/** Runs one deferred action, chosen by {@code kind}, on the captured objects. */
public final class FirebaseTask implements Runnable{
    /**
     * Selects the branch of run: values 1 to 9 each have their own case, and every other value
     * falls to the web view case.
     */
    public final int kind;
    /**
     * Object the action works on; its type depends on kind, and kinds 8 and 9 never read it.
     */
    public final Object target;
    /**
     * First input, cast to a type that depends on kind.
     */
    public final Object arg0;
    /**
     * Second input; in kinds 7, 8 and 9 it is the MetricCallback that receives the outcome.
     */
    public final Object arg1;

    /**
     * Parameter order differs from field order: kind comes last here.
     */
    public FirebaseTask(Object target, Object arg0, Object arg1, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Casts of target and arguments happen before any try block, so an object of the wrong type
     * for the chosen kind throws ClassCastException out of run rather than reaching a callback.
     */
    @Override
    public final void run() {
        switch (kind){
            case 1: {
                SqlExecutor executor = (SqlExecutor) target;
                String sql = (String) arg0;
                List inputArguments = (List) arg1;
                Intrinsics.checkNotNull(executor, "this$0");
                Intrinsics.checkNotNull(sql, "$sql");
                Intrinsics.checkNotNull(inputArguments, "$inputArguments");
                throw null;
            }
            case 2: {
                MediaSourceRegistry.ForwardingListener listener = (MediaSourceRegistry.ForwardingListener) target;
                Pair pair = (Pair) arg0;
                LoadData loadData = (LoadData) arg1;
                // The Pair carries the window index first and the period id second.
                MediaEventListener eventListener = listener.owner.eventListener;
                int windowIndex = (Integer) pair.first;
                MediaSource.PeriodId periodId = (MediaSource.PeriodId) pair.second;
                // A null period id stops here with NullPointerException, before the listener is
                // called.
                Objects.requireNonNull(periodId);
                eventListener.onLoadDataEvent(windowIndex, periodId, loadData);
                break;
            }
            case 3: {
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) target;
                Format format = (Format) arg0;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg1;
                AudioEventListener listener = dispatcher.listener;
                // The format-changing notice goes out before the new format and its reuse
                // evaluation, so the listener sees the change announced first.
                listener.notifyFormatChanging();
                listener.onInputFormatChanged(format, evaluation);
                break;
            }
            case 4: {
                DelegatingExecutor executor = (DelegatingExecutor) target;
                Runnable runnable = (Runnable) arg0;
                DelegatingFuture.Completer completer = (DelegatingFuture.Completer) arg1;
                // The runnable and completer are passed, with the number 19, into a new e_2, which
                // is then given to the executor's delegate instead of running on this thread.
                e_2 task = new e_2(runnable, 19, completer);
                executor.delegate.execute(task);
                break;
            }
            case 5:
                SessionManager.b((SessionManager) target, (Context) arg0, (SessionData) arg1);
                break;
            case 6: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                MetricData metric = (MetricData) arg0;
                AppState appState = (AppState) arg1;
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                // copyOnWrite is called before setMetric writes into builder.instance; the builder
                // itself, not a built record, is then dispatched with the app state.
                builder.copyOnWrite();
                MetricRecord.setMetric(builder.instance, metric);
                dispatcher.dispatch(builder, appState);
                break;
            }
            case 7: {
                AnalyticsPlugin plugin = (AnalyticsPlugin) target;
                Map arguments = (Map) arg0;
                MetricCallback callback = (MetricCallback) arg1;
                try {
                    // The "enabled" entry must be present and Boolean; a missing value or wrong
                    // type is caught and passed to the callback as an exception.
                    Object value = arguments.get("enabled");
                    Objects.requireNonNull(value);
                    Boolean enabled = (Boolean) value;
                    FirebaseAnalytics firebaseAnalytics = plugin.analytics;
                    w1_2 measurement = firebaseAnalytics.a;
                    // The flag is wrapped in a new e2_2 with the measurement object and handed to
                    // that object's e method; success is reported with a null result once e
                    // returns.
                    measurement.e(new e2_2(measurement, enabled));
                    callback.setResult(null);
                } catch (Exception e) {
                    callback.setException(e);
                }
                break;
            }
            case 8: {
                AppInstance app = (AppInstance) arg0;
                MetricCallback callback = (MetricCallback) arg1;
                try {
                    // checkNotDeleted runs before each read of the app, once for the name and
                    // again for the options.
                    app.checkNotDeleted();
                    String name = app.name;
                    app.checkNotDeleted();
                    Messages.OptionsMessage options = CorePlugin.toOptionsMessage(app.options);
                    Boolean dataCollectionEnabled = app.isDataCollectionEnabled();
                    // The plugin constants come from TaskAwait.await on the registry's task for
                    // this app; anything it throws goes to the callback.
                    Map pluginConstants = TaskAwait.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                    Messages.InitializeResponse response = new Messages.InitializeResponse();
                    // Name and plugin constants are required: a null in either ends in
                    // IllegalStateException, which the catch sends to the callback instead of a
                    // response. dataCollectionEnabled may stay null.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    response.name = name;
                    response.options = options;
                    response.dataCollectionEnabled = dataCollectionEnabled;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    response.pluginConstants = pluginConstants;
                    callback.setResult(response);
                } catch (Exception e) {
                    callback.setException(e);
                }
                break;
            }
            case 9: {
                Map arguments = (Map) arg0;
                MetricCallback callback = (MetricCallback) arg1;
                // Declared outside the first try so the second stage can use what the first stage
                // parsed.
                CrashlyticsFacade crashlytics;
                String information;
                boolean fatal;
                FlutterError error;
                boolean noInformation;
                try {
                    crashlytics = CrashlyticsFacade.getInstance();
                    // exception, information, fatal, buildId, loadingUnits and stackTraceElements
                    // must all be present, and only reason may be missing. An absent or
                    // wrong-typed entry ends the task through setException and return.
                    Object exceptionValue = arguments.get("exception");
                    Objects.requireNonNull(exceptionValue);
                    String exception = (String) exceptionValue;
                    String reason = (String) arguments.get("reason");
                    Object informationValue = arguments.get("information");
                    Objects.requireNonNull(informationValue);
                    information = (String) informationValue;
                    Object fatalValue = arguments.get("fatal");
                    Objects.requireNonNull(fatalValue);
                    fatal = (Boolean) fatalValue;
                    Object buildIdValue = arguments.get("buildId");
                    Objects.requireNonNull(buildIdValue);
                    String buildId = (String) buildIdValue;
                    Object loadingUnitsValue = arguments.get("loadingUnits");
                    Objects.requireNonNull(loadingUnitsValue);
                    List loadingUnits = (List) loadingUnitsValue;
                    // An empty buildId records nothing; a non-empty one is stored under the key
                    // ending ".0" on the common worker.
                    if (buildId.length() > 0) {
                        CrashReporter core = CrashlyticsFacade.getInstance().core;
                        core.workers.common.submit(new QueuedTask(core, "com.crashlytics.flutter.build-id.0", buildId, 5));
                    }
                    // Loading-unit build ids are numbered from 1 because index is increased before
                    // the key is built: two units give keys ending ".1" and ".2", which leaves
                    // ".0" for the main build id.
                    Iterator iterator = loadingUnits.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        String loadingUnitBuildId = (String) iterator.next();
                        index++;
                        CrashlyticsFacade instance = CrashlyticsFacade.getInstance();
                        String key = "com.crashlytics.flutter.build-id." + index;
                        CrashReporter core = instance.core;
                        core.workers.common.submit(new QueuedTask(core, key, loadingUnitBuildId, 5));
                    }
                    // With reason "while building" and exception "X", the message becomes "X.
                    // Error thrown while building." and the reason key holds "thrown while
                    // building".
                    if (reason != null) {
                        crashlytics.setCustomKey("flutter_error_reason", "thrown " + reason);
                        error = new FlutterError(exception + ". Error thrown " + reason + ".");
                    } else {
                        error = new FlutterError(exception);
                    }
                    crashlytics.setCustomKey("flutter_error_exception", exception);
                    ArrayList<StackTraceElement> elements = new ArrayList<>();
                    Object stackTraceValue = arguments.get("stackTraceElements");
                    Objects.requireNonNull(stackTraceValue);
                    // Each stack element map is converted, and entries that convert to null are
                    // dropped instead of failing the report.
                    for (Map elementMap : (List<Map>) stackTraceValue) {
                        StackTraceElement element = CrashlyticsPlugin.toStackTraceElement(elementMap);
                        if (element != null) {
                            elements.add(element);
                        }
                    }
                    error.setStackTrace(elements.toArray(new StackTraceElement[0]));
                    // Only this flag from information is needed to decide on logging in the second
                    // stage.
                    noInformation = information.isEmpty();
                } catch (Exception e) {
                    callback.setException(e);
                    return;
                }
                // Second stage: it runs only after parsing succeeded, and its failures still reach
                // the callback.
                CrashReporter core = crashlytics.core;
                try {
                    if (!noInformation) {
                        // The log entry is stamped with milliseconds since the reporter's
                        // startTime, and it is submitted only when information is non-empty.
                        long elapsed = System.currentTimeMillis() - core.startTime;
                        core.workers.common.submit(new LogTask(core, elapsed, information));
                    }
                    // Fatal errors go directly to FatalErrorRecorder.record. Non-fatal ones go to
                    // the common worker as a g_2 built with the number 17 and the error.
                    if (fatal) {
                        FatalErrorRecorder.record(error);
                    } else {
                        core.workers.common.submit(new g_2(core, 17, error));
                    }
                    callback.setResult(null);
                } catch (Exception e) {
                    callback.setException(e);
                }
                break;
            }
            default: {
                // Reached by any kind outside 1 to 9, including 0 and negatives: the proxy's api
                // gets the view and request with a new ReplyCallback built from 1.
                WebViewClientApi.ClientProxy proxy = (WebViewClientApi.ClientProxy) target;
                WebView view = (WebView) arg0;
                WebResourceRequest request = (WebResourceRequest) arg1;
                ReplyCallback reply = new ReplyCallback(1);
                proxy.api.requestLoading(proxy, view, request, reply);
                break;
            }
        }
    }
}
