// Stand-in for the A/B testing library's exception.
package xa;

public class a_2 extends Exception {
}
