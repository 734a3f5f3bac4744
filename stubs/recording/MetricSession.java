// Stand-in for the performance library's HTTP metric: only the members this project calls.
package recording;

public class MetricSession {}
