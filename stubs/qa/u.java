// Stand-in for a Guava class: only the static member this project reads.
package qa;

public final class u {
    public static final b_2 u_2 = new b_2();

    public static final class b_2 {
    }
}
