/*
 * Script-callable accessor that casts its first argument to AdData and returns that ad's JS
 * content.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataJsReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        final AdData adData = (AdData) args.get(0);
        return adData.getJS();
    }
}
