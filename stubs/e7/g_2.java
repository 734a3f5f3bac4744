// Stand-in for the player library's payload reader factory: keeps its flags and formats.
package e7;

public final class g_2 {
    public final int flags;
    public final qa.o0_2 formats;

    public g_2(int flags, qa.o0_2 formats) {
        this.flags = flags;
        this.formats = formats;
    }
}
