// Stand-in for a fragment library part that hands its pending value to a receiver: only the members used.
package androidx.fragment.app;

public class i_2 {
    public final Host h0 = new Host();

    public Object w;

    public static class Host {
        public Receiver x;
    }

    public interface Receiver {
        void b(Object value);
    }
}
