// Stand-in for the library's merged Runnable with a name and a flag: only the kinds this project uses.
package androidx.fragment.app;

import firebaseapp.AppInstance;

public final class f_2 implements Runnable {
    public final String name;

    public final Boolean flag;

    public final j9.j_2<Object> source;

    public final int kind;

    public f_2(String name, Boolean flag, j9.j_2<Object> source, int kind) {
        this.name = name;
        this.flag = flag;
        this.source = source;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 11:
                // The named app takes the flag; an unknown name fails the source.
                try {
                    AppInstance.get(name).dataCollectionEnabled = flag;
                    source.setResult(null);
                } catch (RuntimeException e) {
                    source.setException(e);
                }
                return;
        }
    }
}
