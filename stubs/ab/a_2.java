// Stand-in for the analytics connector: registers a listener for an origin.
package ab;

public interface a_2 {
    /** The registration's handle, or null when the origin already has a listener. */
    Object b(String origin, fb.b_2 listener);
}
