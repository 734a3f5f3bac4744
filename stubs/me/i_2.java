// Stand-in for the image picker's call result: replies once with an error.
package me;

import java.util.ArrayList;
import java.util.Arrays;

public class i_2 {
    private final ArrayList<Object> wrapped;
    private final ce.a_2<Object> reply;

    public i_2(ArrayList<Object> wrapped, ce.a_2<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void b(Throwable error) {
        reply.e(error instanceof h_2.d_2
                ? new ArrayList<>(Arrays.asList(((h_2.d_2) error).code, error.getMessage(), null))
                : y8.a_2.f(error));
    }
}
