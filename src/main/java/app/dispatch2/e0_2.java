package app.dispatch2;

/** Holds a constant that callers read to load this class. */
public class e0_2 {
    public static final int e0 = 0;
}
