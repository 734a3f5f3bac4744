// Stand-in for the media player's decoder-reuse evaluation: only passed on by this project.
package decoder;

public class ReuseEvaluation {}
