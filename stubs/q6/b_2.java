// Stand-in for the player library's analytics listener: only the members this project calls.
package q6;

public interface b_2 {
    void b0();

    void N();

    void W();

    interface a_2 {
    }
}
