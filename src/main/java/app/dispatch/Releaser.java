package app.dispatch;

// A resource that is released once its owner is done with it.
public class Releaser {
    public boolean released;

    public static void release(Releaser releaser) {
        releaser.released = true;
    }
}
