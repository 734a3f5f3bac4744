// Stand-in for another call result of the Firebase core plugin: the same reply rules.
package he;

import java.util.ArrayList;

public class j_2 extends d_2 {
    public j_2(ArrayList<Object> wrapped, ce.a_2<Object> reply) {
        super(wrapped, reply);
    }
}
