// Stand-in for a player library value handed to listeners: no members are used.
package h7;

public class a_2 {
}
