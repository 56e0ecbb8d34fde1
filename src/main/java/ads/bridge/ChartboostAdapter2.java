package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostAdapter2 extends ChartboostDelegate implements ValueSupplier {
    public final ChartboostDelegate delegate;

    public ChartboostAdapter2(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}
