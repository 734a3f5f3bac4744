// Stand-in for the Flutter crash-reporting plugin's error: an exception with the Dart error's message.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
