// Stand-in for the components library's provider of a value: only passed.
package inject;

public interface ValueSupplier {}
