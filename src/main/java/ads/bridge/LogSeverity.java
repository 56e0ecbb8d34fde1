package ads.bridge;

public enum LogSeverity {
    DEFAULT, STARTED, DISPATCHED, SUCCESS, SKIPPED, ERROR
}
