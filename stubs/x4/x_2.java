// Stand-in for Crashlytics' breadcrumb receiver: keeps what it receives, in order.
package x4;

import java.util.ArrayList;

public class x_2 {
    public final ArrayList<ib.a_2> breadcrumbs = new ArrayList<>();

    public void m(ib.a_2 breadcrumb) {
        breadcrumbs.add(breadcrumb);
    }
}
