// Stand-in for the components library's deferred provider: its delegate is provided once.
package db;

import inject.DeferredValue;
import inject.ValueSupplier;

public class DeferredProvider {
    public static final ValueSupplier EMPTY = new ValueSupplier() {};

    public ValueSupplier delegate = EMPTY;

    // Until someone waits for the value, the handler does nothing.
    public DeferredValue.Handler pendingHandler = supplier -> {};
}
