// Stand-in for the work library's string constant: read and not used by this project.
package defaults;

public final class EmptyValue {
    public static final String VALUE = "";
}
