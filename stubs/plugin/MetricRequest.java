// Stand-in for the Flutter embedding's method call, handed in by the engine: its named arguments.
package plugin;

public interface MetricRequest {
    /** The named argument as given, or null when it is absent. */
    Object argument(String name);
}
