package unnamed;

/** The message of a toggle call. */
public class ToggleMessage {
}
