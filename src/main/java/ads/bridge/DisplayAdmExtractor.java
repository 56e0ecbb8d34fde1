/*
 * Invoker returning getAdm() of the Ad.Display passed as the first list element.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayAdmExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((Ad.Display) list.get(0)).getAdm();
    }
}
