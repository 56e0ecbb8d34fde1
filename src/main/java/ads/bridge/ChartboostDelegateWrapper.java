/*
 * Invoker that casts argument 0 to a ChartboostDelegate and returns a new
 * DelegatingChartboostDelegate wrapping it.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        return new DelegatingChartboostDelegate(delegate);
    }
}
