// Stand-in for Firebase sessions' session event: its properties by name.
package ad;

import java.util.Map;

public class y_2 {
    public final Map<String, Object> a;

    public y_2(Map<String, Object> a) {
        this.a = a;
    }
}
