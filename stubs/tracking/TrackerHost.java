// Stand-in for the tracker host, handed in by the rest of the app: the hooks this project calls.
package tracking;

import app.dispatch2.TransferLock;

public interface TrackerHost {
    void onCompleted(TransferLock lock);

    void onMessage(String text);

    class TrackerHostCallback {
        public TrackerHost host;
    }
}
