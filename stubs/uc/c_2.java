// Stand-in for a Firebase platform singleton: made once, by its first user.
package uc;

public final class c_2 {
    public static volatile c_2 b;
}
