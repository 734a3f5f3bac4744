// Stand-in for the player library's media item: its id and parts; TypedDispatcher(9) rebuilds one from a bundle.
package player;

import android.os.Bundle;
import app.media.TypedDispatcher;

public final class MediaItem implements Bundleable {
    public static final String FIELD_MEDIA_ID = "0";
    public static final String FIELD_LIVE_CONFIGURATION = "1";
    public static final String FIELD_MEDIA_METADATA = "2";
    public static final String FIELD_CLIPPING_PROPERTIES = "3";
    public static final String FIELD_REQUEST_METADATA = "4";
    public static final Bundleable.Creator CREATOR = new TypedDispatcher(9);
    public static final MediaItem EMPTY = new MediaItem("", ClippingProperties.UNSET, null, LiveConfiguration.UNSET, MediaMetadata.EMPTY, RequestMetadata.EMPTY);

    public final String mediaId;
    public final ClippingProperties clippingProperties;
    public final Object localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingProperties, Object localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingProperties = clippingProperties;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** Keeps the bundle it was read from. */
    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration UNSET = new LiveConfiguration(Bundle.EMPTY);
        public static final Bundleable.Creator CREATOR = LiveConfiguration::new;

        public final Bundle bundle;

        /**
         * Unlike the library, which reads the target, minimum and maximum offsets and speeds from
         * the bundle, this only keeps the bundle.
         */
        LiveConfiguration(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    public static final class ClippingConfiguration {
        public static final Bundleable.Creator CREATOR = ClippingProperties::new;
    }

    /** Keeps the bundle it was read from. */
    public static final class ClippingProperties implements Bundleable {
        public static final ClippingProperties UNSET = new ClippingProperties(Bundle.EMPTY);

        public final Bundle bundle;

        /**
         * Only keeps the bundle; the library reads the start and end positions and the three flags
         * from it.
         */
        ClippingProperties(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    /** Keeps the bundle it was read from. */
    public static final class RequestMetadata implements Bundleable {
        public static final RequestMetadata EMPTY = new RequestMetadata(Bundle.EMPTY);
        public static final Bundleable.Creator CREATOR = RequestMetadata::new;

        public final Bundle bundle;

        RequestMetadata(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
