// Stand-in for the concurrency library's future base: the values a cancelled or failed future holds.
package futures;

public abstract class AbstractFuture {
    public static final class Cancellation {}

    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
