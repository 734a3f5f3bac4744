// Stand-in for the performance library's timer: only the members this project calls.
package perfclock;

public class Stopwatch {}
