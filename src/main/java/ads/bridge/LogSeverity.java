package ads.bridge;

/** The state of a connector's status reporter (ErrorReporter), in the order ErrorReporter.report switches on. */
public enum LogSeverity {
    DEFAULT, STARTED, DISPATCHED, SUCCESS, SKIPPED, ERROR;

    // The same states under the other names the code uses.
    public static final LogSeverity INFO = SUCCESS;
    public static final LogSeverity REPORTED = SKIPPED;
    public static final LogSeverity DEBUG = SKIPPED;
    public static final LogSeverity ONCE = ERROR;
}
