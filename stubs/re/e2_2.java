// Stand-in for the WebView plugin's chrome client host: its client.
package re;

public final class e2_2 {
    public static class b_2 {
        public boolean f;
    }
}
