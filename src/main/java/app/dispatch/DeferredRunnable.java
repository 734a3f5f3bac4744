package app.dispatch;

/** Work posted for later, chosen by {@link #kind}, on {@link #target}. */
public final class DeferredRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Kind 6 is posted with the app's context by ProfileInstallerInitializer; nothing in this
        // project shows more work for it than holding that context.
    }
}
