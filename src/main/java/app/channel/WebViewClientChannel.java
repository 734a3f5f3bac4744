package app.channel;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.util.Arrays;
import messaging.PlatformMessenger;
import plugin.BasicMessageChannel;
import plugin.MessageCodec;

/** The web view client's channel API: each request goes to the Dart side through the engine's messenger. */
public final class WebViewClientChannel implements WebViewClientApi {
    public final PlatformMessenger messenger;

    public WebViewClientChannel(PlatformMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void requestLoading(ClientProxy proxy, WebView view, WebResourceRequest request, ReplyCallback reply) {
        String channelName = "app.channel.WebViewClientApi.requestLoading";
        // A void call: ChannelHandler's case 0 turns the Dart side's answer into the reply.
        new BasicMessageChannel<>(messenger, channelName, MessageCodec.INSTANCE, null)
                .send(Arrays.asList(proxy, view, request), new ChannelHandler(reply, channelName, 0));
    }
}
