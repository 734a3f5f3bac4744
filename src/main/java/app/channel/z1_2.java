package app.channel;

/** The WebView plugin's channel holder: the instance manager that names each instance. */
public class z1_2 {
    public final re.c_2 b = new re.c_2();
    /** The shared instance that the channel registers under an identifier. */
    public Object e;
}
