package app.dispatch;

import android.content.Context;
import androidx.profileinstaller.ProfileInstallerInitializer;

/** Work posted for later, chosen by {@link #kind}, on {@link #target}. */
public final class DeferredRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 6 is posted with the app's context by ProfileInstallerInitializer: the delayed
        // profile write, which runs in the background.
        ProfileInstallerInitializer.writeInBackground((Context) target);
    }
}
