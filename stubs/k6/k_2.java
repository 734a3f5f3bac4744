// Stand-in for the transport runtime's work initializer: its event store and work scheduler.
package k6;

public class k_2 {
    public final Store b;
    public final Scheduler c;

    public k_2(Store b, Scheduler c) {
        this.b = b;
        this.c = c;
    }

    public interface Store {
        /** The transport contexts with pending events. */
        Iterable D();
    }

    public interface Scheduler {
        void b(Object transportContext, int attempt);
    }
}
