/*
 * Casts the first call argument to an AdResponse and returns its image URL to the caller.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImageUrlExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        AdResponse response = (AdResponse) args.get(0);
        return response.getImageUrl();
    }
}
