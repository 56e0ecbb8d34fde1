/*
 * Invoker that installs the first argument as the global Chartboost delegate through the static
 * setter and returns null.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class DelegateSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        Chartboost.setDelegate(delegate);
        return null;
    }
}
