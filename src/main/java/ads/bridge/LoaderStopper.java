/*
 * A callback that, when run, calls scheduleFlush(false) on the AdSessionManager it was built with.
 */
package ads.bridge;

public final class LoaderStopper implements Callback {
    public final AdSessionManager loader;

    public LoaderStopper(AdSessionManager adSessionManager) {
        this.loader = adSessionManager;
    }

    @Override
    public final void run() {
        this.loader.scheduleFlush(false);
    }
}
