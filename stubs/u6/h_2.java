// Stand-in for the player library's container extractor: only the type is used.
package u6;

public interface h_2 {
}
