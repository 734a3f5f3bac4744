package app.media;

import upstream.ParsingLoadable;

/** Parses playlists against a multivariant playlist and, when given, a media playlist. */
public final class PlaylistParser implements ParsingLoadable.Parser<Playlist> {
    public final MultivariantPlaylist multivariantPlaylist;
    public final MediaPlaylist mediaPlaylist;

    public PlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}
