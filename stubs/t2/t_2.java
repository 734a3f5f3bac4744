// Stand-in for the player library's FLAC stream metadata: only the members this project calls.
package t2;

public class t_2 {
    /** Sample rate. */
    public int e;
    /** Total samples. */
    public long j;
}
