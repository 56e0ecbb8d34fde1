/*
 * Wraps an AppOpenAd load callback, forwarding loaded ads to it and exposing the wrapped callback
 * through getValue.
 */
package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements ValueSupplier {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {
        this.callback = appOpenAdLoadCallback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.callback.onAdLoaded(appOpenAd);
    }

    @Override // ads.bridge.ValueSupplier
    public final Object getValue() {
        return this.callback;
    }
}
