// Stand-in for the UI's popup controller: only the member this project calls.
package widget;

public interface PopupController {
    void setActive(boolean active);
}
