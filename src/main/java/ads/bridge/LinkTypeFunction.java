/*
 * Returns the link type of the CampaignEx passed as the first argument; other arguments are
 * ignored.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        return ((CampaignEx) args.get(0)).getLinkType();
    }
}
