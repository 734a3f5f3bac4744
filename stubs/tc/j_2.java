// Stand-in for a protobuf message, handed in by the caller: its size, its encoding and its error text.
package tc;

import java.io.IOException;

public interface j_2 {
    int p(Object schema);

    void k(com.google.protobuf.h_2.a_2 output) throws IOException;

    String q(String target);
}
