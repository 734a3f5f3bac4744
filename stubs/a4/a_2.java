// Stand-in for the player library's default extractor: only its type is used.
package a4;

public class a_2 implements t2.m_2 {
}
