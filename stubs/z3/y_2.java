// Stand-in for one of the player library's default extractors: it is only built and handed on.
package z3;

public class y_2 implements t2.m_2 {
}
