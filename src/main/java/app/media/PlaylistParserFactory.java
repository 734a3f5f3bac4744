/*
 * Makes playlist parsers, either plain or bound to a multivariant and a media playlist.
 */
package app.media;

import upstream.ParsingLoadable;

public interface PlaylistParserFactory {
    ParsingLoadable.Parser<Playlist> createParser();

    ParsingLoadable.Parser<Playlist> createParserFor(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist);
}
