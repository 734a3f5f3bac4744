// Stand-in for the Firebase core plugin's call result: replies once with the value or the error.
package he;

import java.util.ArrayList;

public class d_2 {
    private final ArrayList<Object> wrapped;
    private final ce.a_2<Object> reply;

    public d_2(ArrayList<Object> wrapped, ce.a_2<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void a(Object value) {
        wrapped.add(0, value);
        reply.e(wrapped);
    }

    public void b(Throwable error) {
        reply.e(y8.a_2.f(error));
    }
}
