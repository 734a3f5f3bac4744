// Stand-in for the work library's work info: what is known of one piece of work.
package work;

import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    public final UUID id;
    public final State state;
    public final Set<String> tags;
    public final androidx.work.b_2 outputData;
    public final androidx.work.b_2 progress;
    public final int runAttemptCount;
    public final int generation;
    public final Constraints constraints;
    public final long initialDelay;
    public final PeriodicityInfo periodicityInfo;
    public final long nextScheduleTime;
    public final int indexInGroup;

    public WorkInfo(UUID id, State state, Set<String> tags, androidx.work.b_2 outputData, androidx.work.b_2 progress, int runAttemptCount, int generation, Constraints constraints, long initialDelay, PeriodicityInfo periodicityInfo, long nextScheduleTime, int indexInGroup) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodicityInfo = periodicityInfo;
        this.nextScheduleTime = nextScheduleTime;
        this.indexInGroup = indexInGroup;
    }

    /**
     * Only ENQUEUED exists in this stub, unlike WorkManager, whose states also include RUNNING,
     * SUCCEEDED, FAILED, BLOCKED and CANCELLED.
     */
    public enum State {
        ENQUEUED
    }

    public static final class PeriodicityInfo {
        public final long repeatInterval;
        public final long flexInterval;

        public PeriodicityInfo(long repeatInterval, long flexInterval) {
            this.repeatInterval = repeatInterval;
            this.flexInterval = flexInterval;
        }
    }
}
