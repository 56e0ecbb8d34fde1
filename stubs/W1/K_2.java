// Stand-in for WorkManager's WorkInfo.State.
package W1;

public enum K_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
