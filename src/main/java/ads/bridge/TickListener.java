package ads.bridge;

/** A callback run once per tick of the SDK's timers. */
public interface TickListener {
    void onFrame();
}
