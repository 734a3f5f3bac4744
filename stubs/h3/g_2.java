// Stand-in for an interface of the player library that declares none of the methods used here.
package h3;

public final class g_2 {
    public interface a_2 {
    }
}
