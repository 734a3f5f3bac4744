package app.channel;

/** The WebView plugin's JavaScript channel host: the channel holder it registers with. */
public class s0_2 implements e1_2 {
    public final Object a;

    public s0_2(Object a) {
        this.a = a;
    }
}
