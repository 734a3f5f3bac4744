/*
 * A Playlist subtype offering one shared EMPTY instance and nothing more.
 */
package app.media;

public class MultivariantPlaylist extends Playlist {
    public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist();
}
