package unnamed;

/** The host side of the toggle channel, handed in by the app. */
public interface ToggleHostApi {
    void toggle(ToggleMessage message);
}
