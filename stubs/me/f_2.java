// Stand-in for the image picker's option helpers.
package me;

public final class f_2 {
    /** The most items to pick: the asked limit, else no limit. */
    public static int a(h_2.e_2 options) {
        return options.c != null ? options.c.intValue() : Integer.MAX_VALUE;
    }
}
