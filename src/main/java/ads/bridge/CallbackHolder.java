/*
 * Wraps a single SdkInitTask reference that is fixed at construction.
 */
package ads.bridge;

public final class CallbackHolder {
    public final SdkInitTask handler;

    public CallbackHolder(SdkInitTask handler) {
        this.handler = handler;
    }
}
