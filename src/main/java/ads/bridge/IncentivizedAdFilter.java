/*
 * Invoker that reports, as a Boolean, whether the first argument is a non-null AppLovinAd whose
 * type equals INCENTIVIZED; a null ad yields false.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class IncentivizedAdFilter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        return Boolean.valueOf(appLovinAd != null && appLovinAd.getType().equals(AppLovinAdType.INCENTIVIZED));
    }
}
