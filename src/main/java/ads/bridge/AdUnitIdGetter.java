/*
 * Returns the ad unit id of the AdInfo at list index 0; any other type there fails the cast.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdUnitIdGetter implements Invoker{

    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return ((AdInfo)objects.get(0)).getAdUnitId();
    }
}
