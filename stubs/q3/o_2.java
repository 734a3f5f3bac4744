// Stand-in for the player library's subtitle parser: its factory type.
package q3;

public final class o_2 {
    public interface a_2 {
    }
}
