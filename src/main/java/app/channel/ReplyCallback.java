package app.channel;

/** The reply to a channel call; kind selects which call it answers. */
public final class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }
}
