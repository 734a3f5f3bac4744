// Stand-in for the player library's video size: only cast and passed on.
package l8;

public class n_2 {
}
