// Stand-in for the Flutter embedding's method channel: only the members this project calls.
package channel;

public final class MessageChannel {
    public interface Reply {
        void success(Object result);
    }
}
