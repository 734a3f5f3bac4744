/*
 * Composite source subclass that only declares the integer constant NONE, equal to zero.
 */
package app.firebase.dispatch;

import source.CompositeSourceBase;
import source.MediaSourceNode;

public final class FirebaseDispatchConstants extends CompositeSourceBase<MediaSourceNode.MediaPeriodId> {
    public static final int NONE = 0;
}
