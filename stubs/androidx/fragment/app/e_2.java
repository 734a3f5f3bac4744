// Stand-in for the library's merged Runnable: only the kinds this project uses.
package androidx.fragment.app;

import app.firebase.dispatch.FirebaseTask;
import app.services.DelegatingFuture;
import firebaseapp.AppInstance;
import java.util.ArrayList;
import java.util.concurrent.CompletionException;
import tasks.PendingResult;

public final class e_2 implements Runnable {
    public final Object target;

    public final int kind;

    public final Object argument;

    public e_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 19:
                // The delegated work runs, then its future completes.
                ((Runnable) target).run();
                ((DelegatingFuture.Completer) argument).future.complete(null);
                return;
            case 22:
                // The rollouts subscriber is told the published state.
                ((zc.f_2) target).a(argument);
                return;
            case 26: {
                // The core start-up: each registered app's response, built as FirebaseTask kind 8
                // builds it. A failure fails the source.
                j9.j_2<Object> source = (j9.j_2<Object>) argument;
                ArrayList<Object> responses = new ArrayList<>();
                try {
                    for (AppInstance app : AppInstance.apps.values()) {
                        PendingResult response = new PendingResult();
                        new FirebaseTask(null, app, response, 8).run();
                        responses.add(response.join());
                    }
                } catch (CompletionException e) {
                    source.setException((Exception) e.getCause());
                    return;
                }
                source.setResult(responses);
                return;
            }
        }
    }
}
