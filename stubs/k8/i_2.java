// Stand-in for the player library's set of event flags: only the type is used.
package k8;

public interface i_2 {
}
