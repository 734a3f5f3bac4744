// Stand-in for the player library's ID3 decoder: the frame filter it takes.
package id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
