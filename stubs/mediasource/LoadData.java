// Stand-in for the media player's load event data: only passed on by this project.
package mediasource;

public class LoadData {}
