// Stand-in for the WebView support library's executor: only handed on.
package executors;

public class TaskExecutor {}
