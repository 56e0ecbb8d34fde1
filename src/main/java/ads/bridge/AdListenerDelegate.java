/*
 * Wraps an AdListener and forwards each of the five overridden callbacks (click, close,
 * impression, load, open) to it unchanged. Callbacks not overridden here keep AdListener's default
 * behaviour.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerDelegate extends AdListener implements ValueSupplier {
    public final AdListener delegate;

    public AdListenerDelegate(AdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}
