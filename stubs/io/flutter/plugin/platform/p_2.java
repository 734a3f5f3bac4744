// Stand-in for the Flutter embedding's platform view part: only the member this project calls.
package io.flutter.plugin.platform;

public interface p_2 {
    void e(boolean value);
}
