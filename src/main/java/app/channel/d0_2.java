package app.channel;

/** The WebView plugin's cookie manager host: the channel holder it registers with. */
public class d0_2 implements w0_2 {
    public final Object a;

    public d0_2(Object a) {
        this.a = a;
    }
}
