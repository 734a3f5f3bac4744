// Stand-in for the transport runtime's context factory: a fresh builder on every call.
package e6;

public final class t_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2();
    }
}
