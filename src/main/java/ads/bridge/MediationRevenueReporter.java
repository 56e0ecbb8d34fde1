/*
 * Turns custom mediation revenue records into JSON event payloads. Construction registers a
 * RequestHolder wrapping this reporter with the shared ActivityTracker. buildRevenueJson copies
 * the revenue, placement and custom data into an AdStatusHandler marked verified, maps the
 * mediation network enum to a name through networkName, and returns the payload that handler
 * builds.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final AdQualityController controller;
    public boolean initialized;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public MediationRevenueReporter(AdQualityController controller) {
        this.controller = controller;
        RequestHolder holder = new RequestHolder(this, 0);
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The tracker's listener list is shared with other registrants, so the add happens under
        // the tracker's own monitor.
        synchronized (tracker) {
            tracker.listeners.add(holder);
        }
    }

    public static JSONObject buildRevenueJson(MediationRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        AdStatusHandler payload = new AdStatusHandler();
        payload.verified = true;
        // The revenue amount travels in the handler's duration field.
        payload.duration = revenue.getRevenue();
        payload.source = networkName(revenue.getMediationNetwork());
        payload.adId = revenue.getPlacement();
        payload.extras = revenue.getCustomData();
        return payload.buildEventPayload();
    }

    /**
     * Compares the enum against each listed constant by identity; null, or any constant not
     * listed, returns the empty string.
     */
    public static String networkName(ISAdQualityMediationNetwork network) {
        String name = "";
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.HELIUM) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.MAX) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.UNITY) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            name = StringFog.decrypt("", "");
        } else if (network == ISAdQualityMediationNetwork.OTHER) {
            name = StringFog.decrypt("", "");
        }
        return name;
    }
}
