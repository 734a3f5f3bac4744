// Stand-in for the WebView support library's argument checks: the same checks as NullChecks.
package arguments;

public class ArgumentChecks extends checks.NullChecks {}
