// Stand-in for Crashlytics' deferred analytics: buffers breadcrumbs until a receiver exists.
package fb;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<Object> c = new ArrayList<>();
    public x4.x_2 b;
    public hb.c_2 a;
}
