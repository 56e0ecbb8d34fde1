/*
 * Full-screen ad callback that forwards each of its four overridden events to a wrapped
 * FullScreenContentCallback. getValue exposes that wrapped instance, so code holding the wrapper
 * can reach the original.
 */
package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback implements ValueSupplier {
    public final FullScreenContentCallback callback;

    /**
     * The wrapped callback must be non-null, since every forwarding method calls it without a
     * check.
     */
    public FullScreenCallbackWrapper(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.callback.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdImpression() {
        this.callback.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.callback.onAdShowedFullScreenContent();
    }

    @Override
    public final Object getValue() {
        return this.callback;
    }
}
