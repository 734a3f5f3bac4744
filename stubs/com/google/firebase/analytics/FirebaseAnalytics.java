// Stand-in for the analytics library's entry point: only the members this project calls.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.w1_2;

public class FirebaseAnalytics {
    public w1_2 a;
}
