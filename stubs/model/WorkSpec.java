// Stand-in for the work library's work spec: the stored record a WorkInfo is made from, and its schedule rules.
package model;

import java.util.List;
import work.BackoffPolicy;
import work.Constraints;
import work.WorkInfo;

public final class WorkSpec {
    public static final class WorkInfoRecord {
        public String id;
        public WorkInfo.State state;
        public List<String> tags;
        public List<androidx.work.b_2> progress;
        public androidx.work.b_2 output;
        public int runAttemptCount;
        public int generation;
        public Constraints constraints;
        public long initialDelay;
        public long intervalDuration;
        public long flexDuration;
        public BackoffPolicy backoffPolicy;
        public long backoffDelay;
        public long lastEnqueueTime;
        public int periodCount;
        /** When set (not Long.MAX_VALUE), the next run time of periodic work. */
        public long scheduleOverride = Long.MAX_VALUE;
        public int indexInGroup;
    }

    public static final class Schedule {
        /** The longest a backoff may hold back a retry: five hours. */
        static final long MAX_BACKOFF = 5 * 60 * 60 * 1000L;

        public static long calculateNextRunTime(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration, long scheduleOverride) {
            if (isPeriodic && scheduleOverride != Long.MAX_VALUE) {
                return scheduleOverride;
            }
            if (isBackedOff) {
                // A linear backoff waits the delay once per attempt; an exponential one doubles it per attempt.
                long backoff = backoffPolicy == BackoffPolicy.LINEAR ? backoffDelay * runAttemptCount
                        : (long) Math.scalb((double) backoffDelay, runAttemptCount - 1);
                return lastEnqueueTime + Math.min(backoff, MAX_BACKOFF);
            }
            if (!isPeriodic) {
                return lastEnqueueTime + initialDelay;
            }
            if (periodCount > 0) {
                return lastEnqueueTime + intervalDuration;
            }
            // The first period starts after the initial delay; its run waits for the flex window at the period's end.
            return lastEnqueueTime + initialDelay + intervalDuration - flexDuration;
        }
    }
}
