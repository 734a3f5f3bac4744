package unnamed;

/** String joins that the callbacks share. */
public final class StringHelper {
    /** The text followed by the value in decimal. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
