package app.channel;

/** A JavaScript channel: its name and the host that made it. */
public class r0_2 {
    public final String a;
    public final s0_2 b;

    public r0_2(String a, s0_2 b) {
        this.a = a;
        this.b = b;
    }
}
