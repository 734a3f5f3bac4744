// Stand-in for the transport runtime's logger: no members are used.
package b6;

public class b_2 extends logging.Logger.LogcatLogger {
}
