/*
 * A Chartboost delegate that wraps the delegate it replaced and returns that earlier delegate from
 * getValue.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class DelegatingChartboostDelegate extends ChartboostDelegate implements ValueSupplier {
    public final ChartboostDelegate delegate;

    public DelegatingChartboostDelegate(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        return this.delegate;
    }
}
