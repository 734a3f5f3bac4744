// Stand-in for a channel task, handed in by the caller.
package channels;

public interface ChannelTask {
    void drain();
}
