// Stand-in for the player library's star rating: read from the rating's bundle.
package player;

import android.os.Bundle;

public final class StarRating extends Rating {
    public static final Bundleable.Creator CREATOR = StarRating::new;

    StarRating(Bundle bundle) {
        super(bundle);
    }
}
