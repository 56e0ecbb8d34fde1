/*
 * Invoker returning the uri field of the StaticResource given in args[0], without using the
 * context.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((StaticResource) args.get(0)).uri;
    }
}
