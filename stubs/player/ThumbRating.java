// Stand-in for the player library's thumb rating: read from the rating's bundle.
package player;

import android.os.Bundle;

public final class ThumbRating extends Rating {
    public static final Bundleable.Creator CREATOR = ThumbRating::new;

    ThumbRating(Bundle bundle) {
        super(bundle);
    }
}
