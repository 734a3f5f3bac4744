// Stand-in for the appcompat menu item: only the members this project calls.
package androidx.appcompat.view.menu;

public class h_2 {
    public boolean expanded = true;

    /** Collapses the item's action view; false when it was not expanded. */
    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
