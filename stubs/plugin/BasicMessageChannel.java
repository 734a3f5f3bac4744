// Stand-in for the Flutter embedding's message channel: keeps what it is opened with and sends through its messenger.
package plugin;

import messaging.PlatformMessenger;

public class BasicMessageChannel<T> {
    public final PlatformMessenger messenger;
    public final String name;
    public final MessageCodec<T> codec;
    public final Object taskQueue;

    public BasicMessageChannel(PlatformMessenger messenger, String name, MessageCodec<T> codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    @SuppressWarnings("unchecked")
    public void send(T message, io.flutter.plugin.common.BasicMessageChannel.Reply<T> reply) {
        messenger.send(name, message, answer -> reply.reply((T) answer));
    }
}
