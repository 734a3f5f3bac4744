// Stand-in for the player library's metadata decoder: the frame filter it takes.
package m7;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
