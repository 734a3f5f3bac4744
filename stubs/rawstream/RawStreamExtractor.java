// Stand-in for the player library's raw stream extractor: only the type is used.
package rawstream;

public final class RawStreamExtractor implements container.ContainerExtractor {
}
