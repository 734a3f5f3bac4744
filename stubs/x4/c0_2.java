// Stand-in for Crashlytics' merged analytics logger: holds its kind and connector.
package x4;

public class c0_2 {
    public final int kind;
    public final ab.a_2 target;

    public c0_2(int kind, ab.a_2 target) {
        this.kind = kind;
        this.target = target;
    }
}
