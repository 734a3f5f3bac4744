// Stand-in for the Flutter Firebase core plugin's registry: answers each app's plugin constants.
package io.flutter.plugins.firebase.core;

import app.dispatch.DeliveryRunnable;
import firebaseapp.AppInstance;
import java.util.HashMap;
import java.util.Map;
import tasks.MetricCallback;
import tasks.PendingResult;

public class FlutterFirebasePluginRegistry {
    /** The constants that the registered plugins give for each app; none registered gives null. */
    public static final HashMap<AppInstance, Map<String, Object>> pluginConstants = new HashMap<>();

    /** The background work for one app's constants: completes the callback with them. */
    public static void a(AppInstance app, MetricCallback callback) {
        try {
            callback.setResult(pluginConstants.get(app));
        } catch (Exception e) {
            callback.setException(e);
        }
    }

    public static PendingResult getPluginConstantsForFirebaseApp(AppInstance app) {
        PendingResult completion = new PendingResult();
        FlutterFirebasePlugin.cachedThreadPool.execute(new DeliveryRunnable(app, 21, completion));
        return completion;
    }
}
