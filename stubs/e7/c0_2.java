// Stand-in for the player library's transport stream extractor: keeps its mode, adjuster and reader factory.
package e7;

public final class c0_2 implements u6.h_2 {
    public final int mode;
    public final k8.b0_2 adjuster;
    public final g_2 readerFactory;

    public c0_2(int mode, k8.b0_2 adjuster, g_2 readerFactory) {
        this.mode = mode;
        this.adjuster = adjuster;
        this.readerFactory = readerFactory;
    }
}
