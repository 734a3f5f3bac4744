// Stand-in for the tracker host: only the members this project calls.
package host;

import app.dispatch2.TransferLock;

public final class TrackerHost {
    public interface Listener {
        void onTransfer(TransferLock lock);
    }

    public static class TrackerHostCallback {
        public Listener listener;
    }
}
