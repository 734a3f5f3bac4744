// Stand-in for the player library's cue encoder: cues and their duration to bytes.
package q3;

import android.os.Parcel;
import java.util.List;

public final class b_2 {
    public static byte[] a(long durationUs, List cues) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(durationUs);
            parcel.writeList(cues);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
