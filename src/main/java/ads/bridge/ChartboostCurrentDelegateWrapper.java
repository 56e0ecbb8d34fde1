/*
 * Swaps Chartboost's current delegate for a DelegatingChartboostDelegate that wraps the delegate
 * it replaces. invoke ignores its arguments and its CallContext, and returns null.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostCurrentDelegateWrapper implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ChartboostDelegate chartboostDelegate = Chartboost.getDelegate();
        Chartboost.setDelegate(new DelegatingChartboostDelegate(chartboostDelegate));
        return null;
    }
}
