/*
 * Builds a Candidate from a program JSON string and passes it on for dispatch, or else moves
 * straight to the next task. When programJson is non-empty, it is parsed into a ConnectorConfig
 * with the controller's serialization registry and combined with the controller's request queue,
 * state lock and bridge. An AdDispatchTask carrying the candidate, callback, tag, ad type and next
 * task is then posted. With null or empty JSON, the next task is posted directly.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class SetupTask extends AsyncTask {
    public final AdQualityController controller;
    public final String adType;
    public final AdNetworkInfo callback;
    public final Context context;
    public final AsyncTask next;
    public final AbstractBridge reflector;
    public final String tag;
    public final String programJson;

    public SetupTask(AdQualityController adQualityController, Context context, String programJson, AbstractBridge abstractBridge, String adType, String tag, AdNetworkInfo adNetworkInfo, AsyncTask nextTask) {
        this.controller = adQualityController;
        this.context = context;
        this.programJson = programJson;
        this.reflector = abstractBridge;
        this.adType = adType;
        this.tag = tag;
        this.callback = adNetworkInfo;
        this.next = nextTask;
    }

    @Override
    public final void execute() {
        Candidate candidate;
        if (TextUtils.isEmpty(this.programJson)) {
            candidate = null;
        } else {
            candidate = new Candidate(this.context, new ConnectorConfig(this.programJson, this.controller.serializationRegistry), this.controller.requestQueue, this.controller.stateLock, this.reflector);
        }
        if (candidate != null) {
            // Only one of the two posts happens. With a candidate, next travels inside
            // AdDispatchTask instead of being posted here.
            Dispatcher.post(new AdDispatchTask(this.controller, candidate, this.callback, this.tag, true, this.next, this.adType, this.reflector));
        } else {
            Dispatcher.post(this.next);
        }
    }
}
