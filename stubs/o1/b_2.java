// Stand-in for an outside event handed to listeners: no members are used.
package o1;

public class b_2 {
}
