/*
 * Holds only the SdkInitTask passed to its constructor.
 */
package ads.bridge;

public final class EventObserver {

    public final SdkInitTask initTask;

    public EventObserver(SdkInitTask initTask) {
        this.initTask = initTask;
    }
}
