// Stand-in for a Play services measurement event that turns analytics collection on or off.
package com.google.android.gms.internal.measurement;

public class e2_2 {
    public final w1_2 client;

    public final Boolean enabled;

    public e2_2(w1_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }
}
