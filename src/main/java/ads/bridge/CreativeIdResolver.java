/*
 * Invoker that casts its first argument to ApiAdResponse and returns that response's creative id.
 */
package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        return response.getCreativeId();
    }
}
