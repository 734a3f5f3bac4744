// Stand-in for Remote Config's configs container: only the members this project calls.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class b_2 {
    /** The ABT experiments, as the fetch response's JSON. */
    public final JSONArray d;

    public b_2(JSONArray d) {
        this.d = d;
    }
}
