// Stand-in for an outside holder of a step to run: only the members this project calls.
package k6;

public class i_2 {
    public final a_2 i;

    public i_2(a_2 i) {
        this.i = i;
    }

    public interface a_2 {
        void d();
    }
}
