// Stand-in for the crash-reporting core: only the members this project calls.
package crash;

public class CrashReporter {}
