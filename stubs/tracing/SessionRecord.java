// Stand-in for the performance library's session record: only held and passed on.
package tracing;

public class SessionRecord {}
