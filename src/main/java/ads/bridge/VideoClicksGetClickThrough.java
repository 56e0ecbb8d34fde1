/*
 * Invoker that returns the click-through value of the VideoClicks object passed as argument 0.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksGetClickThrough implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VideoClicks) arrayList.get(0)).getClickThrough();
    }
}
