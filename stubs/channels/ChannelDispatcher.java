// Stand-in for the channel dispatcher, handed in by the caller: the one call this project makes.
package channels;

public interface ChannelDispatcher {
    void deliver(ChannelMessage message);
}
