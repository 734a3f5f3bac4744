// Stand-in for the Flutter analytics plugin: only the members this project calls.
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsPlugin {
    public FirebaseAnalytics analytics;
}
