// Stand-in for the media library's byte-array reader: only the members this project calls.
package bytes;

public final class ByteArrayReader {
    public final byte[] data;

    public ByteArrayReader(int size) {
        data = new byte[size];
    }
}
