// Stand-in for Firebase sessions' event encoder: writes a session event as JSON.
package ad;

import org.json.JSONObject;

public class z_2 {
    public static final z_2 b = new z_2();

    public String a(y_2 event) {
        return new JSONObject(event.a).toString();
    }
}
