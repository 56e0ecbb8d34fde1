package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class SetupTask extends AsyncTask {
    public final AdQualityController adLoader;
    public final String adType;
    public final AdNetworkInfo callback;
    public final Context context;
    public final AsyncTask next;
    public final AbstractBridge reflector;
    public final String tag;
    public final String unitId;

    public SetupTask(AdQualityController adQualityController, Context context2, String str, AbstractBridge abstractBridge, String str2, String str3, AdNetworkInfo adNetworkInfo, AsyncTask nextTask) {
        this.adLoader = adQualityController;
        this.context = context2;
        this.unitId = str;
        this.reflector = abstractBridge;
        this.adType = str2;
        this.tag = str3;
        this.callback = adNetworkInfo;
        this.next = nextTask;
    }

    @Override
    public final void execute() {
        Candidate candidate;
        if (TextUtils.isEmpty(this.unitId)) {
            candidate = null;
        } else {
            candidate = new Candidate(this.context, new ConnectorConfig(this.unitId, this.adLoader.serializationRegistry), this.adLoader.requestQueue, this.adLoader.stateLock, this.reflector);
        }
        if (candidate != null) {
            Dispatcher.post(new AdDispatchTask(this.adLoader, candidate, this.callback, this.tag, true, this.next, this.adType, this.reflector));
        } else {
            Dispatcher.post(this.next);
        }
    }
}
