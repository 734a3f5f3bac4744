// Stand-in for the media player's seek map: only the members this project calls.
package extractor;

public interface SeekIndex {
    long durationUs();

    boolean seekable();

    /** An index that cannot seek: it knows only the duration. */
    final class Unseekable implements SeekIndex {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        public long durationUs() {
            return durationUs;
        }

        public boolean seekable() {
            return false;
        }
    }
}
