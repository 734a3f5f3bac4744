// Stand-in for the crash-reporting library's fatal-error recorder: keeps the errors it records.
package crashreport;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import java.util.ArrayList;

public final class FatalErrorRecorder {
    public static final ArrayList<FlutterError> recorded = new ArrayList<>();

    public static void record(FlutterError error) {
        recorded.add(error);
    }
}
