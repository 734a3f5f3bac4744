// Stand-in for the media player's format: only passed on by this project.
package player;

public class Format {}
