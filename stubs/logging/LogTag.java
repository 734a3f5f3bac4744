// Stand-in for the libraries' log tag: read and not used by this project.
package logging;

public class LogTag {}
