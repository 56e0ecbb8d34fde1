package ads.bridge;

/** The last sampled touch: raw x and y, wall-clock time and elapsed realtime. */
public final class SessionMetrics {
    public final int firstCount;
    public final int secondCount;
    public final long firstTime;
    public final long secondTime;

    public SessionMetrics(int x, int y, long wallMs, long elapsedMs) {
        this.firstCount = x;
        this.secondCount = y;
        this.firstTime = wallMs;
        this.secondTime = elapsedMs;
    }
}
