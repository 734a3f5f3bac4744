// Stand-in for the player library's track group: keeps the bundle it was read from.
package source;

import android.os.Bundle;
import player.Bundleable;

public final class TrackGroup implements Bundleable {
    public static final Bundleable.Creator CREATOR = TrackGroup::new;

    public final Bundle bundle;

    TrackGroup(Bundle bundle) {
        this.bundle = bundle;
    }
}
