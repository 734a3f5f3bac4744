// Stand-in for the tracing library's constant: read and not used by this project.
package tracing;

public class Tracing {
    public static int token;
}
