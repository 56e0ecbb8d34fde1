/*
 * Returns the text of the StaticResource at index 0. It casts straight from the list instead of
 * using AdUtils.getArgument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((StaticResource) args.get(0)).getText();
    }
}
