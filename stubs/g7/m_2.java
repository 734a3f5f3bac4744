// Stand-in for the player library's codec description: only the members this project calls.
package g7;

public class m_2 {
    public String a_5;
}
