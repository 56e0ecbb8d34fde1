/*
 * Invoker that reports whether Chartboost's current delegate is a DelegatingChartboostDelegate; it
 * gives false when no delegate is set.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return Chartboost.getDelegate() instanceof DelegatingChartboostDelegate;
    }
}
