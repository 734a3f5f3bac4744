// Stand-in for the Flutter engine's binary messenger, a host not rebuilt: handed in by the engine.
package messaging;

import io.flutter.plugin.common.BasicMessageChannel;

public interface PlatformMessenger {
    /** Sends the message on the named channel; the Dart side's answer goes to reply. */
    void send(String channel, Object message, BasicMessageChannel.Reply<Object> reply);
}
