// Stand-in for the work library's work spec: the conditions the work needs.
package specs;

import java.util.HashSet;

public class WorkSpec {
    public final HashSet<String> constraints = new HashSet<>();
}
