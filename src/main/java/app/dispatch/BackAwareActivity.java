package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** An activity that registers dispatchers for back invocations. */
public class BackAwareActivity {
    final List<BackDispatcher> backInvokerObservers = new ArrayList<>();

    public void addObserverForBackInvoker(BackDispatcher dispatcher) {
        backInvokerObservers.add(dispatcher);
    }
}
