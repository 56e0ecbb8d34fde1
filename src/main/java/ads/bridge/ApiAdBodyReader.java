/*
 * Invoker that returns the body of the ApiAdResponse passed as its first argument and ignores the
 * call context.
 */
package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiAdBodyReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        return ((ApiAdResponse) args.get(0)).getBody();
    }
}
