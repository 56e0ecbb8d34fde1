/*
 * A config-load listener whose action kind selects, with the target cast to a different type in
 * each case. Kind 0 refreshes an AdQualityController's placements; for each session whose ad id
 * still has a valid entry, it reports that session's status, posts a ResetTask and removes the
 * session. Kind 1 drains and runs an AdLoader's queued requests, and kind 2 marks an
 * AdSessionManager started and schedules a flush. Kind 3 recomputes a TimeOffsetAdjuster's
 * offsets, and any other kind loads a cached config into the shared config holder.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements ConfigLoadListener {
    /**
     * Sets both the action and the type target must have: a DeferredTask wrapping an
     * AdQualityController for 0, an AdLoader for 1, an AdSessionManager for 2, a
     * TimeOffsetAdjuster for 3, and an SdkInitTask owned by an AdQualityCore otherwise. A
     * mismatched target fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onConfigLoaded() {
        switch (this.kind) {
            case 0: {
                AdQualityController adQualityController = (AdQualityController) ((DeferredTask) this.target).target;
                adQualityController.placements = SingletonBase.getInstance().getPlacements();
                AdLog.debugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                AdQualityController adQualityController2 = (AdQualityController) ((DeferredTask) this.target).target;
                // Sessions are copied, and matches are collected before any removal, so removing
                // from sessions cannot disturb the iteration.
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2;
                // A null sessions list counts as empty.
                if (adQualityController2.sessions != null) {
                    arrayList2 = new ArrayList<>(adQualityController2.sessions);
                } else {
                    arrayList2 = new ArrayList<>();
                }
                for (Object item : arrayList2) {
                    Candidate candidate = (Candidate) item;
                    if (adQualityController2.hasValidEntry(candidate.config.adId)) {
                        arrayList.add(candidate);
                    }
                }
                for (Object item : arrayList) {
                    Candidate candidate2 = (Candidate) item;
                    String tag = AdQualityController.logTag;
                    Logger.infoLog(tag, tag, AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(candidate2.config.adType)), true);
                    String adId = candidate2.config.adId;
                    HashMap statusByName;
                    // Only the map reference is read under the controller's lock, and the lookup
                    // itself runs after the lock is released.
                    synchronized (adQualityController2) {
                        statusByName = adQualityController2.statusByName;
                    }
                    // The status passed on may be null when the map has no entry for this ad id.
                    adQualityController2.reportEvent(adId, (JSONObject) statusByName.get(adId));
                    // Queues a ResetTask for the candidate before it leaves the session list.
                    Dispatcher.post(new ResetTask(candidate2, 0));
                    ArrayList sessions;
                    synchronized (adQualityController2) {
                        sessions = adQualityController2.sessions;
                    }
                    sessions.remove(candidate2);
                }
                return;
            }
            case 1: {
                ArrayList arrayList3;
                // The copy and the clear happen together under this listener's lock, so a request
                // is either in this batch or left for a later load.
                synchronized (this) {
                    arrayList3 = new ArrayList<>(((AdLoader) this.target).pendingRequests);
                    ((AdLoader) this.target).pendingRequests.clear();
                }
                // Requests run outside the lock, in the order they were queued.
                for (Object request : arrayList3) {
                    ((Runnable) request).run();
                }
                return;
            }
            case 2: {
                AdSessionManager adSessionManager = (AdSessionManager) this.target;
                // Setting isStarted and scheduling the flush under the manager's lock keeps the
                // two steps together for other code that synchronizes on the manager.
                synchronized (adSessionManager) {
                    adSessionManager.isStarted = true;
                    adSessionManager.scheduleFlush(true);
                }
                return;
            }
            case 3:
                updateTimings();
                return;
            default: {
                ViewHelper singleton = SingletonBase.getInstance();
                AdLoader adLoader = ((AdQualityCore) ((SdkInitTask) this.target).owner).adLoader;
                SharedConfig configHolder = (SharedConfig) singleton.owner;
                String decrypt = StringFog.decrypt("", "");
                String secondary = StringFog.decrypt("", "");
                EventQueue eventQueue = new EventQueue(configHolder, 22);
                SimpleRequest simpleRequest = new SimpleRequest(decrypt, secondary);
                CachedJsonReader cachedJsonReader = SingletonBase.getInstance().metrics;
                JSONObject root;
                // Only the JSON root is read under the reader's lock, and has and readCachedString
                // run after the lock is released.
                synchronized (cachedJsonReader) {
                    root = (JSONObject) cachedJsonReader.host;
                }
                String response;
                // When the metrics root has rootKey, a non-empty cached string is wrapped in a
                // StringBackedRequest before the loader is asked, while an empty one leaves
                // response null. Without rootKey, the plain SimpleRequest is used.
                if (root.has(cachedJsonReader.rootKey)) {
                    String readCachedString = SingletonBase.getInstance().metrics.readCachedString(decrypt);
                    if (TextUtils.isEmpty(readCachedString)) {
                        response = null;
                    } else {
                        simpleRequest = new StringBackedRequest(decrypt, secondary, readCachedString);
                        response = adLoader.getCachedResponse(simpleRequest, eventQueue);
                    }
                } else {
                    response = adLoader.getCachedResponse(simpleRequest, eventQueue);
                }
                // A null or empty response leaves the existing config in place, and a response
                // that is not valid JSON is dropped without changing it.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        configHolder.config = new JSONObject(response);
                    } catch (JSONException e) {
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets the target TimeOffsetAdjuster's fields from the mapper JSON. The main timestamp comes
     * from trackerKey, and when it is missing or zero, enabled becomes false and the value under
     * TAG is used instead. serverOffset comes from configKey and clientBase from TAG, each
     * defaulting to 0.
     */
    private void updateTimings() {
        ViewHelper holder = SingletonBase.getInstance().mapper;
        JSONObject root;
        // host is read again under the holder's lock before each lookup, rather than held across
        // them.
        synchronized (holder) {
            root = (JSONObject) holder.host;
        }
        long fallbackTimestamp = root.optLong(TrackerUrlCollector.trackerKey, 0L);
        if (fallbackTimestamp == 0L) {
            ((TimeOffsetAdjuster) this.target).enabled = Boolean.FALSE;
            synchronized (holder) {
                root = (JSONObject) holder.host;
            }
            fallbackTimestamp = root.optLong(TrackerUrlCollector.TAG, 0L);
            AdUtils.logMessage(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, false);
        } else {
            ((TimeOffsetAdjuster) this.target).enabled = Boolean.TRUE;
        }
        TimeOffsetAdjuster adjuster = (TimeOffsetAdjuster) this.target;
        synchronized (holder) {
            root = (JSONObject) holder.host;
        }
        adjuster.serverOffset = root.optLong(TrackerUrlCollector.configKey, 0L);
        synchronized (holder) {
            root = (JSONObject) holder.host;
        }
        adjuster.clientBase = root.optLong(TrackerUrlCollector.TAG, 0L);
        // With a timestamp of 1000, serverOffset 300 and clientBase 900, localTime becomes 700 and
        // lastOffset 100.
        adjuster.localTime = fallbackTimestamp - adjuster.serverOffset;
        adjuster.lastOffset = fallbackTimestamp - adjuster.clientBase;
    }
}
