// Stand-in for the player library's rating: the bundle key of its type.
package p6;

public abstract class d1_2 {
    public static final String t = "0";
}
