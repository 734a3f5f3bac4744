// Stand-in for the player library's timestamp adjuster: keeps the time it starts from.
package k8;

public final class b0_2 {
    public final long start;

    public b0_2(long start) {
        this.start = start;
    }
}
