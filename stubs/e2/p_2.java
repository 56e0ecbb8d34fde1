// Stand-in for WorkManager's WorkSpec with its tags and progress (the row of the by-tag query).
package e2;

import java.util.List;

public final class p_2 extends q {
    public final List<?> tags;
    public final List<?> progress;

    public p_2(String id, W1.K_2 state, W1.j output, long initialDelay, long intervalDuration, long flexDuration,
            W1.d_2 constraints, int runAttemptCount, W1.BackoffPolicy backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason,
            List<?> tags, List<?> progress) {
        super(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason);
        this.tags = tags;
        this.progress = progress;
    }
}
