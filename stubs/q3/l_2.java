// Stand-in for the player library's subtitle extractor: its samples, seek time and output.
package q3;

import java.util.ArrayList;

public class l_2 {
    public final ArrayList<a_2> d = new ArrayList<>();
    /** The seek time in microseconds. */
    public long k;
    /** The samples written to the output, in order. */
    public final ArrayList<a_2> output = new ArrayList<>();

    public void a(a_2 sample) {
        output.add(sample);
    }

    public static class a_2 {
        public final long a;
        public final byte[] b;

        public a_2(long a, byte[] b) {
            this.a = a;
            this.b = b;
        }
    }
}
