// Stand-in for a player library value handed to listeners: no members are used.
package r6;

public class d_2 {
}
