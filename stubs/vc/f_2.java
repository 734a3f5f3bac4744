// Stand-in for Remote Config: its activated cache, A/B testing handler and rollouts publisher.
package vc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    public final Cache c;
    public final Abt a;
    public final Rollouts k;

    public f_2(Cache c, Abt a, Rollouts k) {
        this.c = c;
        this.a = a;
        this.k = k;
    }

    /** Each experiment object as a map of its keys to their string values. */
    public static List<Map<String, String>> f(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, experiment.getString(key));
            }
            list.add(values);
        }
        return list;
    }

    public static class Cache {
        public j9.i_2<Object> c;
        public final Storage b;

        public Cache(Storage b) {
            this.b = b;
        }
    }

    public interface Storage {
        void a();
    }

    public interface Abt {
        void b(List<Map<String, String>> experiments) throws xa.a_2;
    }

    public static class Rollouts {
        public final Factory b;
        public final LinkedHashSet<Object> d = new LinkedHashSet<>();
        public final Executor c;

        public Rollouts(Factory b, Executor c) {
            this.b = b;
            this.c = c;
        }
    }

    public interface Factory {
        Object a(com.google.firebase.remoteconfig.internal.b_2 container) throws h_2;
    }
}
