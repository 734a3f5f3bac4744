// Stand-in for the libraries' logger: the type of the loggers this project reads.
package logging;

public class Logger {
}
