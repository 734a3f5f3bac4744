// Stand-in for Crashlytics' report JSON parser: reads one object of a report.
package json;

import android.util.JsonReader;
import java.io.IOException;

public final class JsonParser {
    /** Reads one stack-frame object, each value kept as its text. */
    public static Object parseFrame(JsonReader reader) throws IOException {
        return new s0.d_2(27).readFromJson(reader);
    }

    /** Reads one entry object, each value kept as its text. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        return new s0.d_2(27).readFromJson(reader);
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
