// Stand-in for the concurrency library's future base: the value a cancelled future holds.
package futures;

public abstract class AbstractFuture {
    public static final class Cancellation {}
}
