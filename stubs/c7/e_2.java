// Stand-in for one of the player library's fallback extractors: it is only built and handed on.
package c7;

public class e_2 implements u6.h_2 {
}
