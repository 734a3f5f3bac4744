// Stand-in for the listener registry's key: only the members this project calls.
package listeners;

public class ListenerKey {
    public final KeyHolder holder;
    private final Integer id;

    public ListenerKey(Integer id, KeyHolder holder) {
        this.id = id;
        this.holder = holder;
    }

    public Integer id() {
        return id;
    }
}
