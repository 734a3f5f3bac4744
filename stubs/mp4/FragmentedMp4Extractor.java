// Stand-in for the player library's fragmented MP4 extractor: keeps its flags and subtitle parser factory.
package mp4;

import text.SubtitleParser;

public final class FragmentedMp4Extractor implements extraction.Extractor {
    public final int flags;
    public final SubtitleParser.Factory subtitleParserFactory;

    public FragmentedMp4Extractor(int flags, SubtitleParser.Factory subtitleParserFactory) {
        this.flags = flags;
        this.subtitleParserFactory = subtitleParserFactory;
    }
}
