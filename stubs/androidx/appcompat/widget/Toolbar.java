// Stand-in for the appcompat toolbar: only the members this project calls.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.h_2;

public class Toolbar {
    public f_2 i0;

    /** The presenter of the expanded action view. */
    public static class f_2 {
        public h_2 u;
    }
}
