// Stand-in for the player library's extractor: only the type is used.
package t2;

public interface m_2 {
}
