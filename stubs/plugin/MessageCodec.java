// Stand-in for the Flutter embedding's message codec: only the members this project calls.
package plugin;

public class MessageCodec<T> {
    public static final MessageCodec<Object> INSTANCE = new MessageCodec<>();
}
