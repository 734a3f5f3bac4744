// Stand-in for the library's merged Runnable: only the kinds this project uses.
package androidx.fragment.app;

import app.services.DelegatingFuture;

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
            case 26:
                // The plugin's call has no value to hand back: finishing it completes the source.
                ((j9.j_2<Object>) argument).setResult(null);
                return;
        }
    }
}
