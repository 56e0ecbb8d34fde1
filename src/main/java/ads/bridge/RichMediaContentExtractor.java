/*
 * Invoker returning the content of the RichMediaAdObject passed as the first list element; the
 * context is unused.
 */
package ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((RichMediaAdObject) list.get(0)).getContent();
    }
}
