/*
 * Invoker that casts the first argument to ImpressionData and returns its creative id; an empty
 * list throws.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionCreativeIdGetter implements Invoker {
    public ImpressionCreativeIdGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        ImpressionData impressionData = (ImpressionData)arrayList.get(0);
        return impressionData.getCreativeId();
    }
}
