// Stand-in for Crashlytics' blocking analytics event receiver: holds its logger and time unit.
package hb;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final x4.c0_2 logger;
    public final TimeUnit unit;

    public c_2(x4.c0_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
