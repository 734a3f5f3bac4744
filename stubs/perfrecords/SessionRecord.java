// Stand-in for the performance library's session record, under the name TaskRunner reads it by.
package perfrecords;

public class SessionRecord extends tracing.SessionRecord {}
