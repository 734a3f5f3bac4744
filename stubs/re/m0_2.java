// Stand-in for the WebView plugin's host: the channel holder it works with.
package re;

public class m0_2 implements a1_2 {
    public final Object a;

    public m0_2(Object a) {
        this.a = a;
    }
}
