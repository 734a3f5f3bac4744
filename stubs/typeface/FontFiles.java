// Stand-in for the typeface library's font-file helper: only the members this project calls.
package typeface;

import android.content.Context;
import android.net.Uri;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    /** Maps the font file into memory, or gives null when it cannot be opened. */
    public static MappedByteBuffer map(Context context, Uri uri) {
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(uri)) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
