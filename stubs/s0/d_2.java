// Stand-in for a merged callback of the player library: kind 27 reads a stack frame, 28 to 30 rebuild bundles.
package s0;

import android.os.Bundle;
import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 implements nb.a_2.a_3 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** Reads one frame object, keeping each value as its text. */
    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        Map<String, String> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            frame.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return frame;
    }

    public Object k(Bundle bundle) {
        switch (kind) {
            case 28: {
                ArrayList<Bundle> formats = bundle.getParcelableArrayList(r7.i0_2.FORMATS);
                return new r7.i0_2(formats);
            }
            case 30:
                return new l8.b_2(bundle);
            default:
                return new s7.a_2.a_3(bundle.getLong(s7.a_2.a_3.TIME));
        }
    }
}
