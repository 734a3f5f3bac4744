// Stand-in for an outside event source: the listener it reports to.
package o1;

public final class x_2 {
    public interface b_2 {
        void U(r_2 event);

        void A(s_2 event);

        void m(i0_2 event);

        void f0(o1.b_2 event);
    }
}
