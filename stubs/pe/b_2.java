// Stand-in for the URL launcher plugin: the context it works in.
package pe;

import android.content.Context;

public class b_2 implements a_2.d_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }
}
