package ads.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final VastParsingResult parsingResult = (VastParsingResult) obj.get(0);
        return parsingResult.vastScenario;
    }
}
