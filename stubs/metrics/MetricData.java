// Stand-in for the performance library's metric: only passed on by this project.
package metrics;

public class MetricData {}
