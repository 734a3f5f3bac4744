// Stand-in for Guava's immutable list: a fixed list of the items it was given.
package qa;

import java.util.AbstractList;
import java.util.List;

public final class o0_2 extends AbstractList {
    public static final o0_2 x = new o0_2(List.of());

    private final List items;

    public o0_2(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
