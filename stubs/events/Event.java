// Stand-in for the components library's event: only passed.
package events;

public interface Event {}
