// Stand-in for the library's merged Runnable: only the kinds this project uses.
package work;

import crash.CrashReporter;

public final class QueuedTask implements Runnable {
    public final Object target;

    public final Object arg0;

    public final Object arg1;

    public final int kind;

    public QueuedTask(Object target, Object arg0, Object arg1, int kind) {
        this.target = target;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // The crash reporter sets the key to the value, on its worker.
                ((CrashReporter) target).keys.put((String) arg0, (String) arg1);
                return;
        }
    }
}
