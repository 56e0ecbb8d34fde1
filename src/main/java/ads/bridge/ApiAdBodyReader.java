package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiAdBodyReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final Object report = obj.get(0);
        return ((ApiAdResponse) report).getBody();
    }
}
