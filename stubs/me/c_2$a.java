// Stand-in for the image picker delegate's permission manager: the activity it asks with.
package me;

import android.app.Activity;

public class c_2$a {
    public final Activity val$a;

    public c_2$a(Activity activity) {
        this.val$a = activity;
    }
}
