package app.dispatch;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** An activity that registers dispatchers for back invocations. */
public class BackAwareActivity extends Activity {
    final List<BackDispatcher> backInvokerObservers = new ArrayList<>();

    public void addObserverForBackInvoker(BackDispatcher dispatcher) {
        backInvokerObservers.add(dispatcher);
    }

    /** Runs the inherited onBackPressed(); its exceptions reach the caller. */
    void superOnBackPressed() {
        super.onBackPressed();
    }
}
