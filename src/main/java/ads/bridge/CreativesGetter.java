/*
 * Invoker that treats the first argument as a VAST InLine element and returns its creatives.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class CreativesGetter implements Invoker {
    public CreativesGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        InLine inLine = (InLine)arrayList.get(0);
        return inLine.getCreatives();
    }
}
