package ads.bridge;

/** The last sampled touch: raw x and y, wall-clock time and elapsed realtime. */
public final class TouchSample {
    public final int x;
    public final int y;
    public final long wallTime;
    public final long elapsedTime;

    public TouchSample(int x, int y, long wallMs, long elapsedMs) {
        this.x = x;
        this.y = y;
        this.wallTime = wallMs;
        this.elapsedTime = elapsedMs;
    }
}
