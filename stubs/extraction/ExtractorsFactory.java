// Stand-in for the player library's extractors factory: only the members this project calls.
package extraction;

import android.net.Uri;
import java.util.Map;
import text.SubtitleParser;

public interface ExtractorsFactory {
    ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory);

    ExtractorsFactory setTextTranscodingEnabled(boolean enabled);

    Extractor[] createExtractorsForUri(Uri uri, Map responseHeaders);
}
