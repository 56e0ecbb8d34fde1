/*
 * Invoker that returns the rendering SDK version from the ImpressionData passed as argument 0.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionGetSdkVersion implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((ImpressionData) arrayList.get(0)).getRenderingSdkVersion();
    }
}
