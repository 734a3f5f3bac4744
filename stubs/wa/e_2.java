// Stand-in for the Firebase app, taken from a component container: only the members this project calls.
package wa;

public interface e_2 {
    Object g();
}
