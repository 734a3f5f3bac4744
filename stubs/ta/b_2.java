// Stand-in for Guava's int helpers: an int array as a list.
package ta;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static List<Integer> T(int[] values) {
        List<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
