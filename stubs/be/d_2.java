// Stand-in for the Flutter embedding's key event handler: only a cast target.
package be;

public final class d_2 {
    public interface a_2 {
    }
}
