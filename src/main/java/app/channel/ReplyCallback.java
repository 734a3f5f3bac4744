package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The reply to a channel call, as ChannelHandler hands it on; kind selects which call it answers. */
public final class ReplyCallback implements Function1<Object, Unit> {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object result) {
        // Kind 1, the load request's reply: the call returns nothing, so the result is only taken.
        return Unit.INSTANCE;
    }
}
