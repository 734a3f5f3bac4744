// Stand-in for the listener registry's entry: only the members this project calls.
package listeners;

public class ListenerEntry {
    public ListenerKey key;
}
