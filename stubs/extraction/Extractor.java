// Stand-in for the player library's extractor under its other name: the same type as t2.m_2.
package extraction;

public interface Extractor extends t2.m_2 {
}
