// Stand-in for the Flutter crash-reporting plugin's reply: whether unsent reports exist.
package crashplugin;

public final class UnsentReportsFlag {
    public final boolean value;

    public UnsentReportsFlag(boolean value) {
        this.value = value;
    }
}
