// Stand-in for the shared preferences plugin: the preferences it writes.
package oe;

import android.content.SharedPreferences;

public class a_2 implements b_2.b_3 {
    public final SharedPreferences t;

    public a_2(SharedPreferences t) {
        this.t = t;
    }
}
