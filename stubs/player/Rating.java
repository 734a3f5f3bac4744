// Stand-in for the player library's rating: the bundle key of its type; each rating keeps the bundle it was read from.
package player;

import android.os.Bundle;

public abstract class Rating implements Bundleable {
    public static final String FIELD_RATING_TYPE = "0";

    public final Bundle bundle;

    Rating(Bundle bundle) {
        this.bundle = bundle;
    }
}
