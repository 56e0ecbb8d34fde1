// Stand-in for WorkManager's BackoffPolicy.
package W1;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
