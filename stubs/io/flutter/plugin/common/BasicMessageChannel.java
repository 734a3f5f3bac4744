// Stand-in for the Flutter embedding's message channel: only the members this project calls.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface Reply<T> {
        void reply(T reply);
    }
}
