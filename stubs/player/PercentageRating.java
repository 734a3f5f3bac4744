// Stand-in for the player library's percentage rating: read from the rating's bundle.
package player;

import android.os.Bundle;

public final class PercentageRating extends Rating {
    public static final Bundleable.Creator CREATOR = PercentageRating::new;

    PercentageRating(Bundle bundle) {
        super(bundle);
    }
}
