// Stand-in for a provider's callback, handed in by the caller.
package factories;

public interface Provider {
    interface Callback {}
}
