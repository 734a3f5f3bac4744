// Stand-in for the Flutter Firebase core plugin's registry: keeps what it is handed.
package io.flutter.plugins.firebase.core;

import firebaseapp.AppInstance;
import tasks.MetricCallback;

public class FlutterFirebasePluginRegistry {
    public static AppInstance app;

    public static MetricCallback callback;

    public static void a(AppInstance app, MetricCallback callback) {
        FlutterFirebasePluginRegistry.app = app;
        FlutterFirebasePluginRegistry.callback = callback;
    }
}
