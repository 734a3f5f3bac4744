// Stand-in for another call result of the image picker: the same reply rules.
package me;

import java.util.ArrayList;

public class j_2 extends i_2 {
    public j_2(ArrayList<Object> wrapped, ce.a_2<Object> reply) {
        super(wrapped, reply);
    }
}
