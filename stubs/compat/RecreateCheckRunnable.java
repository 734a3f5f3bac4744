// Stand-in for the compat library's recreation check: stops the old activity if recreating left it running.
package compat;

public final class RecreateCheckRunnable implements Runnable {
    private final RecreateHelper.LifecycleCheck check;

    private final Object token;

    public RecreateCheckRunnable(RecreateHelper.LifecycleCheck check, Object token) {
        this.check = check;
        this.token = token;
    }

    @Override
    public void run() {
        if (check.activity == null || check.stopped) {
            return;
        }
        try {
            Object thread = RecreateHelper.threadField.get(check.activity);
            if (RecreateHelper.stopMethod != null) {
                RecreateHelper.stopMethod.invoke(thread, token, false, "recreate");
            } else {
                RecreateHelper.legacyStopMethod.invoke(thread, token, false);
            }
        } catch (ReflectiveOperationException failed) {
            // The old activity stays as it is.
        }
    }
}
