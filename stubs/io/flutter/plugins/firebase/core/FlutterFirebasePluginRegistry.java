// Stand-in for the Flutter Firebase core plugin's registry: keeps what it is handed.
package io.flutter.plugins.firebase.core;

import firebaseapp.AppInstance;
import java.util.HashMap;
import java.util.Map;
import tasks.MetricCallback;
import tasks.PendingResult;
import tasks.TaskUtils;

public class FlutterFirebasePluginRegistry {
    public static AppInstance app;

    public static MetricCallback callback;

    public static void a(AppInstance app, MetricCallback callback) {
        FlutterFirebasePluginRegistry.app = app;
        FlutterFirebasePluginRegistry.callback = callback;
    }

    /** The constants that the registered plugins give for each app; none registered gives null. */
    public static final HashMap<AppInstance, Map<String, Object>> pluginConstants = new HashMap<>();

    public static PendingResult getPluginConstantsForFirebaseApp(AppInstance app) {
        return TaskUtils.completed(pluginConstants.get(app));
    }
}
