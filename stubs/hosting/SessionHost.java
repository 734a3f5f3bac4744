// Stand-in for the session host, handed in by the rest of the app: the hook this project calls.
package hosting;

import app.dispatch2.TransferLock;

public interface SessionHost {
    void onStateChanged(TransferLock lock);

    class SessionHostCallback {
        public SessionHost host;
    }
}
