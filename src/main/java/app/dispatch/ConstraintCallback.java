package app.dispatch;

import kotlinx.coroutines.Job;

// Runs one small job, chosen by kind, when a worker's future completes.
public final class ConstraintCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ConstraintCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                // The future is done, so the constraints need no more watching.
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
