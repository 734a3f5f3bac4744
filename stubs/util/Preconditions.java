// Stand-in for the generated channel helpers: only the members this project calls.
package util;

import app.channel.FlutterError;

public final class Preconditions {
    public static Throwable createConnectionError(String channelName) {
        return new FlutterError("channel-error", "No reply could be read on channel " + channelName + ".", "");
    }
}
