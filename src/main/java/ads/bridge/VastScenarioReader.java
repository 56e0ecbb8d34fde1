/*
 * Invoker that takes a VastParsingResult as its first argument and returns its vastScenario field
 * directly; the context is not used.
 */
package ads.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        final VastParsingResult parsingResult = (VastParsingResult) args.get(0);
        return parsingResult.vastScenario;
    }
}
