// Stand-in for the work library's constraints: only passed on.
package work;

public final class Constraints {
}
