/*
 * One shared Extras instance whose map starts empty; its constructor is private.
 */
package app.extras;

/** The empty extras. */
public final class Defaults extends Extras {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {}
}
