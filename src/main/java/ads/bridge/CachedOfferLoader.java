/*
 * Background task that, when executed, looks up the placement rule stored under cacheKey and
 * checks it against the owner's app version. On a match it reports an empty JSON object for the
 * key, stores that object in the owner's statusByName map and schedules a DelayedTask in mode 0.
 * Otherwise it hands its fields to an SdkInitTask that continues with a DelayedTask in mode 1.
 */
package ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class CachedOfferLoader extends AsyncTask {
    public final List assets;
    public final Context context;
    public final String unitId;
    public final LinkedHashMap offerParams;
    public final AdQualityTask callback;
    public final String cacheKey;
    public final AdQualityController owner;

    public CachedOfferLoader(AdQualityController owner, String cacheKey, Context context, String unitId, List assets, LinkedHashMap offerParams, AdQualityTask callback) {
        this.owner = owner;
        this.cacheKey = cacheKey;
        this.context = context;
        this.unitId = unitId;
        this.assets = assets;
        this.offerParams = offerParams;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AdQualityController controller = this.owner;
        String appVersion = controller.appVersion;
        TargetingRule rule = (TargetingRule) Settings2.getInstance().getPlacements().get(this.cacheKey);
        // With a matching rule, store an empty entry and schedule the follow-up task; otherwise run the init task.
        if (rule != null && rule.matches(appVersion)) {
            JSONObject data = new JSONObject();
            controller.reportEvent(this.cacheKey, data);
            HashMap state;
            // Only the read of the map reference happens under the controller's lock; the put
            // below runs outside it.
            synchronized (controller) {
                state = controller.statusByName;
            }
            state.put(this.cacheKey, data);
            // The second argument comes from the Settings2 max count, read again at this point
            // rather than stored in the task.
            Dispatcher.schedule(new DelayedTask(this, 0), Settings2.getInstance().getMaxCount());
            return;
        }

        Dispatcher.execute(new SdkInitTask(controller, this.cacheKey, this.context, this.unitId, this.assets, new DelayedTask(this, 1)));
    }
}
