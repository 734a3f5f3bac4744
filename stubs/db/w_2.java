// Stand-in for Firebase's component container, handed in by the caller: only the members this project calls.
package db;

import java.util.Set;

public interface w_2 {
    Set h(Class type);
}
