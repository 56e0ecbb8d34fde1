/*
 * Returns the ext proto list of the adcom Display.Banner protobuf message passed as the first
 * argument; the context is ignored.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ExtProtoListFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        com.explorestack.protobuf.adcom.Ad.Display.Banner banner = (com.explorestack.protobuf.adcom.Ad.Display.Banner) args.get(0);
        return banner.getExtProtoList();
    }
}
