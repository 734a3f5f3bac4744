// Stand-in for the performance library's logger: only the type of a field.
package logging;

public class PerfLogger {}
