// Stand-in for the player library's heart rating: read from the rating's bundle.
package player;

import android.os.Bundle;

public final class HeartRating extends Rating {
    public static final Bundleable.Creator CREATOR = HeartRating::new;

    HeartRating(Bundle bundle) {
        super(bundle);
    }
}
