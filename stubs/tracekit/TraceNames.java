// Stand-in for the tracing library's section names: only the members this project calls.
package tracekit;

public final class TraceNames {
    /** The name cut to the 127 characters a trace section may have. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
