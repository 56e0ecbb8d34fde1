/*
 * Returns the zone ID of the AppLovinAd at list index 0, cast without any check.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdGetter implements Invoker{

    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return ((AppLovinAd)objects.get(0)).getZoneId();
    }
}
