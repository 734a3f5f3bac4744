// Stand-in for the event message: only passed on by this project.
package messages;

public class EventMessage {}
