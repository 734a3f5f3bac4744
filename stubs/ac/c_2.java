// Stand-in for Firebase's heart-beat controller: holds what it is built from.
package ac;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

public class c_2 {
    public final Context a;
    public final Object b;
    public final Set c;
    public final Object d;
    public final Executor e;

    public c_2(Context a, Object b, Set c, Object d, Executor e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
