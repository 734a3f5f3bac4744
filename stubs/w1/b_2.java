// Stand-in for an outside listener: only the members this project calls.
package w1;

public interface b_2 {
    void p0();
}
