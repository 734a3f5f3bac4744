// Stand-in for the scan result: only passed on by this project.
package discovery;

public class ScanResult {}
