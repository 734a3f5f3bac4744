/*
 * Creates playlist parsers: createParser parses against MultivariantPlaylist.EMPTY with a null
 * media playlist, while createParserFor builds a PlaylistParser from the given pair.
 */
package app.media;

import upstream.ParsingLoadable;

public final class ExtractorFactory implements PlaylistParserFactory {
    @Override
    public final ParsingLoadable.Parser<Playlist> createParser() {
        return createParserFor(MultivariantPlaylist.EMPTY, null);
    }

    @Override
    public final ParsingLoadable.Parser<Playlist> createParserFor(MultivariantPlaylist multivariantPlaylist, MediaPlaylist listener) {
        return new PlaylistParser(multivariantPlaylist, listener);
    }
}
