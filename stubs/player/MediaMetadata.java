// Stand-in for the player library's media metadata: keeps the bundle it was read from.
package player;

import android.os.Bundle;

public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata EMPTY = new MediaMetadata(Bundle.EMPTY);
    public static final Bundleable.Creator CREATOR = MediaMetadata::new;

    public final Bundle bundle;

    MediaMetadata(Bundle bundle) {
        this.bundle = bundle;
    }
}
