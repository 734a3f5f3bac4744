// Stand-in for the transport runtime's priority mapping: the stored value is the priority kept.
package o6;

public final class a_2 {
    public static int b(int value) {
        return value;
    }
}
