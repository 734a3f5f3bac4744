// Stand-in for the performance library's application state: only passed on by this project.
package metrics;

public class AppState {}
