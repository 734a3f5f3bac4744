// Stand-in for the work library's work-spec table: the stored specs by id.
package specs;

import java.util.concurrent.ConcurrentHashMap;

public class WorkSpecDao {
    public final ConcurrentHashMap<String, WorkSpec> specs = new ConcurrentHashMap<>();

    /** The stored spec, or null. */
    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
