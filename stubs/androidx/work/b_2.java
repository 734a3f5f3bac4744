// Stand-in for the work library's data: a plain value; c is the shared empty one.
package androidx.work;

public final class b_2 {
    public static final b_2 c = new b_2();
}
