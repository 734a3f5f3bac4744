// Stand-in for a stream relay handed to the dispatch code: only the member this project calls.
package streams;

public interface StreamRelay {
    void flush();
}
