// Stand-in for an outside listener: only the members this project calls.
package q6;

public interface b_2 {
    void b0();
}
