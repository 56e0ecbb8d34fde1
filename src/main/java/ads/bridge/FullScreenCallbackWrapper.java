package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback implements ValueSupplier {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    @Override
    public final Object getValue() {
        return this.callback;
    }
}
