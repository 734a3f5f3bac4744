// Stand-in for the player library's media metadata: only cast and passed on.
package p6;

public class m0_2 {
}
