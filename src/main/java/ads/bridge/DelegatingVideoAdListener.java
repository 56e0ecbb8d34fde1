/*
 * VideoAdListener subclass that holds another VideoAdListener and hands it back through
 * ValueSupplier.getValue.
 */
package ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class DelegatingVideoAdListener extends VideoAdListener implements ValueSupplier {
    public final VideoAdListener delegate;

    public DelegatingVideoAdListener(VideoAdListener listener) {
        this.delegate = listener;
    }

    @Override
    public final Object getValue() {
        return delegate;
    }
}
