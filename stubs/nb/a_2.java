// Stand-in for Crashlytics' report JSON reading: arrays read element by element.
package nb;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static List d(JsonReader reader, a_3 parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.readFromJson(reader));
        }
        reader.endArray();
        // Returns a list callers can change; Crashlytics returns an unmodifiable one.
        return list;
    }

    public interface a_3 {
        Object readFromJson(JsonReader reader) throws IOException;
    }
}
