// Stand-in for the components library's deferred value: only the members this project calls.
package inject;

public final class DeferredValue {
    public interface Handler {
        void onAvailable(ValueSupplier supplier);
    }
}
