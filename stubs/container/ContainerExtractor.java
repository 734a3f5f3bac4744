// Stand-in for the player library's container extractor under its other name: the same type as u6.h_2.
package container;

public interface ContainerExtractor extends u6.h_2 {
}
