// Stand-in for a listener key's state: only the members this project calls.
package listeners;

public class KeyState extends KeyHolder {
    public Delegate delegate;

    /** Handed in with the state: says whether the key is still in use. */
    public interface Delegate {
        boolean isActive();
    }
}
