// Stand-in for the channel message: only passed on by this project.
package channels;

public class ChannelMessage {}
