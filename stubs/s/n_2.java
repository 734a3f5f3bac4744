// Stand-in for the browser library's custom tabs client: finds a package that serves custom tabs.
package s;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class n_2 {
    /** The first package serving custom tabs, among the given ones when any are given; else null. */
    public static String a(Context context, List<String> packages, boolean ignoreDefault) {
        Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(service, 0)) {
            String name = info.serviceInfo.packageName;
            if (packages.isEmpty() || packages.contains(name)) {
                return name;
            }
        }
        return null;
    }
}
