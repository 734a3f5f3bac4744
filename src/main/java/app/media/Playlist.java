/*
 * An abstract base that declares nothing; the media and multivariant playlists extend it.
 */
package app.media;

public abstract class Playlist {}
