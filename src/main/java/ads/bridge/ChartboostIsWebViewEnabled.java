/*
 * Invoker that ignores its arguments and returns the static Chartboost web view flag as a Boolean.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostIsWebViewEnabled implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Boolean.valueOf(Chartboost.isWebViewEnabled());
    }
}
