/*
 * Forwards the ad quality SDK's init callbacks to the AdQualityCore reached through the
 * SdkInitTask's owner field, which is cast on each callback. On success it posts an AdQualityTask
 * with code 19 through Dispatcher. On failure it hands the error and tag to the core's listeners
 * through notifyInitFailure.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitListenerAdapter implements ISAdQualityInitListener {
    public final SdkInitTask owner;

    public InitListenerAdapter(SdkInitTask task) {
        this.owner = task;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualityCore core = (AdQualityCore) this.owner.owner;
        Dispatcher.post(new AdQualityTask(core, 19));
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String adTag) {
        AdQualityCore core = (AdQualityCore) this.owner.owner;
        AdQualityCore.notifyInitFailure(core.listeners, error, adTag);
    }
}
