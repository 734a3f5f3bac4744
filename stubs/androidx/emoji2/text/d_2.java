// Stand-in for the emoji library's loader callback, handed in by the caller.
package androidx.emoji2.text;

public class d_2 {
    public interface h_2 {
        void b(androidx.emoji2.text.h_2 repo);

        void a(Throwable failure);
    }
}
