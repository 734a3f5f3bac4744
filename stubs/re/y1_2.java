// Stand-in for the WebView plugin's generated client host API: no members are used.
package re;

public interface y1_2 {
}
