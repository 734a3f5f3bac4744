// Stand-in for the WebView plugin's generated host API: no members are used.
package re;

public interface a1_2 {
}
