// Stand-in for the work library's worker: only the members this project calls.
package androidx.work;

public abstract class c_2 {
    /** Starts the work; the future gets its result. */
    public abstract com.google.common.util.concurrent.ListenableFuture<a_2> d();

    /** The result of a worker's work. */
    public abstract static class a_2 {
        /** The result that ends the work as failed. */
        public static final class a_3 extends a_2 {}

        /** The result that asks for the work to be retried. */
        public static final class b_2 extends a_2 {}
    }
}
