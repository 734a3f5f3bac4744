// Stand-in for the performance library's event message: only read by this project.
package events;

public class EventMessage {}
