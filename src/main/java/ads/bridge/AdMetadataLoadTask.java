package ads.bridge;

import android.text.TextUtils;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

import ads.tracking.Tracker;

final public class AdMetadataLoadTask extends AsyncTask {
    public final AdMessage request;
    public final int requestId;
    public final Tracker callback;

    /**
     * Constructs an {@code AdMetadataLoadTask} for loading ad metadata for a specific request.
     *
     * @param request   The AdMessage providing the label and configuration.
     * @param requestId The identifier passed on when reading the stored metadata.
     * @param callback  The callback associated with this task.
     */
    public AdMetadataLoadTask(AdMessage request, int requestId, Tracker callback) {
        this.request = request;
        this.requestId = requestId;
        this.callback = callback;
    }

    /**
     * Reads the stored ad metadata, decodes and parses each entry, and dispatches the results.
     */
    @Override
    public final void execute() {
        ArrayList metadata = new ArrayList();

        // Build the lookup key from the request label
        EventQueue qrPendingRequest = request.config;
        String keyPart = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        String contentBody = StringUtils.join(request.label, keyPart, builder);

        int cacheType = requestId;

        // Read the stored entries and decode each non-empty value
        AdSession session = qrPendingRequest.storage;
        HashMap metadataMap;
        try {
            HashMap map = ((SignalCache) session.first).queryMap(cacheType, contentBody);
            metadataMap = new HashMap();
            for (String key : (Set<String>) map.keySet()) {
                try {
                    String encoded = (String) map.get(key);
                    if (encoded != null && !TextUtils.isEmpty(encoded)) {
                        metadataMap.put(key, ((CipherHelper) session.second).decrypt(encoded));
                    }
                } catch (DecryptException unused) {
                }
            }
        } catch (Throwable unused2) {
            metadataMap = new HashMap();
        }

        // Parse each JSON metadata string into a TrackedPayload and add it to the list
        Iterator it = metadataMap.values().iterator();
        while (it.hasNext()) {
            String next = (String) it.next();

            try {
                JSONObject jSONObject = new JSONObject(next);
                JSONObject jsonAdMetadata = jSONObject.getJSONObject(StringFog.decrypt("", ""));
                String name = jSONObject.optString(StringFog.decrypt("", ""));
                metadata.add(new TrackedPayload(name, jsonAdMetadata));
            } catch (Exception unused3) {
                AdLog.errorLog(
                    AdMessage.check(request), StringFog.decrypt("", ""),
                    StringUtils.concat("", "", next), null, null, true);
            }
        }

        // Pass the loaded metadata on
        Dispatcher.post(new PostedTask(5, this, metadata));
    }

    /**
     * Handles a failure during task execution.
     * Invokes the superclass failure handling and dispatches a failure task.
     *
     * @param th the Throwable representing the failure cause
     */
    @Override
    public final void onFailure(Throwable th) {
        super.onFailure(th);
        Dispatcher.post(new AdQualityTask(this, 0));
    }
}
