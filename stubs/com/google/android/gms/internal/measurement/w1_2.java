// Stand-in for the Play services measurement client: keeps the events it is handed.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class w1_2 {
    public final List<Object> events = new ArrayList<>();

    public void e(f2_2 event) {
        events.add(event);
    }

    public void e(e2_2 event) {
        events.add(event);
    }
}
