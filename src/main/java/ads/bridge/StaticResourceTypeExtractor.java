package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTypeExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((StaticResource) list.get(0)).getCreativeType();
    }
}
