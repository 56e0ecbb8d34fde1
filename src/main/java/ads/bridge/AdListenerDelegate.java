package ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerDelegate extends AdListener implements ValueSupplier {
    public final AdListener delegate;

    public AdListenerDelegate(AdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}
