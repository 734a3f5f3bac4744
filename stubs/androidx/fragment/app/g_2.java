// Stand-in for the library's merged Runnable: only the kinds this project uses.
package androidx.fragment.app;

import coreplugin.CorePlugin;
import crash.CrashReporter;
import firebaseapp.AppInstance;

public final class g_2 implements Runnable {
    public final Object target;

    public final int kind;

    public final Object argument;

    public g_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 17:
                // The crash reporter records the error as a non-fatal one, on its worker.
                ((CrashReporter) target).nonFatalErrors.add((Throwable) argument);
                return;
            case 18:
                // The crash reporter takes the user identifier, on its worker.
                ((CrashReporter) target).identifier = (String) argument;
                return;
            case 23: {
                // The options: the default app's, as the core plugin makes them.
                j9.j_2<Object> source = (j9.j_2<Object>) argument;
                AppInstance app = AppInstance.apps.get("[DEFAULT]");
                if (app == null) {
                    source.setException(new IllegalStateException("Could not load the options: there is no default app."));
                    return;
                }
                source.setResult(CorePlugin.toOptionsMessage(app.options));
                return;
            }
        }
    }
}
