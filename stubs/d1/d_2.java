// Stand-in for the library's merged Runnable with a name and a flag: only the kinds this project uses.
package d1;

public final class d_2 implements Runnable {
    public final String name;

    public final Boolean flag;

    public final j9.j_2<Object> source;

    public final int kind;

    public d_2(String name, Boolean flag, j9.j_2<Object> source, int kind) {
        this.name = name;
        this.flag = flag;
        this.source = source;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 13:
                // The named app takes the flag, as f_2's kind 11 does: the same work.
                new androidx.fragment.app.f_2(name, flag, source, 11).run();
                return;
        }
    }
}
