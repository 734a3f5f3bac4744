/*
 * A Playlist subtype that adds no members of its own.
 */
package app.media;

public class MediaPlaylist extends Playlist {}
