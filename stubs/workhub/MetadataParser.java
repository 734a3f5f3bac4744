// Stand-in for the emoji library's metadata reader: only the members this project calls.
package workhub;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class MetadataParser {
    private static final int META = 0x6d657461;
    private static final int EMJI = 0x456d6a69;

    /** The emoji metadata: the "Emji" data of the font's "meta" table (OpenType layout, big-endian). */
    public static ByteBuffer parse(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buffer.getInt(record) != META) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            for (int j = 0, maps = buffer.getInt(meta + 12); j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (buffer.getInt(map) == EMJI) {
                    int start = meta + buffer.getInt(map + 4);
                    return buffer.limit(start + buffer.getInt(map + 8)).position(start).slice();
                }
            }
        }
        throw new IOException("Cannot read emoji metadata.");
    }
}
