// Stand-in for the media player's timeline: only the members this project calls.
package media;

public abstract class Timeline {
    public abstract boolean isEmpty();

    /** Fills period with the period that has this uid. */
    public abstract void getPeriodByUid(Object uid, Period period);

    public static class Period {
        /** Added to a position in the period to give the position in its window. */
        public long offset;
    }
}
