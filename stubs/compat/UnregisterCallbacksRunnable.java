// Stand-in for the compat library's clean-up after recreating: unregisters the lifecycle check.
package compat;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable {
    private final Application application;

    private final RecreateHelper.LifecycleCheck check;

    public UnregisterCallbacksRunnable(Application application, RecreateHelper.LifecycleCheck check) {
        this.application = application;
        this.check = check;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(check);
    }
}
