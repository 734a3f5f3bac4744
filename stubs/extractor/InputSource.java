// Stand-in for the media extractor's input: only the members this project calls.
package extractor;

public interface InputSource {
    /** Returns false when the input ends before the first byte and allowEndOfInput is set. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
