// Stand-in for a Firebase platform component: the components it was given and the shared instance.
package uc;

import java.util.Set;

public final class b_2 {
    public final Set components;
    public final c_2 instance;

    public b_2(Set components, c_2 instance) {
        this.components = components;
        this.instance = instance;
    }
}
