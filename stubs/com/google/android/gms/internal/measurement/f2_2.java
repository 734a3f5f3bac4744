// Stand-in for a Play services measurement event: holds the client it was made for.
package com.google.android.gms.internal.measurement;

public class f2_2 {
    public final w1_2 client;

    public f2_2(w1_2 client) {
        this.client = client;
    }
}
