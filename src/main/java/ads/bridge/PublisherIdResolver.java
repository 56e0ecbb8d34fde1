/*
 * Invoker that ignores its arguments and context and returns SmaatoSdk.getPublisherId().
 */
package ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return SmaatoSdk.getPublisherId();
    }
}
