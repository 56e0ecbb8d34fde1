/*
 * Invoker that returns the HTML URL of the CampaignEx passed as the first argument.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class HtmlUrlExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((CampaignEx) args.get(0)).getHtmlUrl();
    }
}
