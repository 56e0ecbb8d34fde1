// Stand-in for WorkManager's WorkSpec entity (its constraints and the columns the work database sets and reads) and its WorkInfoPojo.
package androidx.work.impl.model;

import java.util.List;

/**
 * Keeps only part of the library's WorkSpec: the worker class name, input data and schedule
 * request time are absent here.
 */
public class WorkSpec {
    public final String id;
    public final W1.K_2 state;
    public final W1.j output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final W1.d_2 constraints;
    public final int runAttemptCount;
    public final W1.BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;

    public WorkSpec(String id, W1.K_2 state, W1.j output, long initialDelay, long intervalDuration, long flexDuration,
            W1.d_2 constraints, int runAttemptCount, W1.BackoffPolicy backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
    }

    /** The row of the by-tag query: a work spec with its tags and progress. */
    public static final class WorkInfoPojo extends WorkSpec {
        public final List<?> tags;
        public final List<?> progress;

        public WorkInfoPojo(String id, W1.K_2 state, W1.j output, long initialDelay, long intervalDuration, long flexDuration,
                W1.d_2 constraints, int runAttemptCount, W1.BackoffPolicy backoffPolicy, long backoffDelayDuration,
                long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason,
                List<?> tags, List<?> progress) {
            // Here WorkInfoPojo extends WorkSpec; in the library it is a separate class with its
            // own copies of these columns.
            super(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                    backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason);
            this.tags = tags;
            this.progress = progress;
        }
    }
}
