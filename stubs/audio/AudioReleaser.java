// Stand-in for the media player's audio track releaser: the shared count of pending releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioReleaser {
    public static final Object releaseLock = new Object();

    public static int pendingReleaseCount;

    public static ExecutorService releaseExecutor;
}
