package ads.bridge;

/** A job polled on every frame while it is registered with the ExecutorHolder. */
public interface FrameJob {
    void execute();
}
