// Stand-in for the player library's binary search seeker: its time converter.
package t2;

public final class e_2 {
    public interface d_2 {
        long c(long timeUs);
    }
}
