/*
 * A single eagerly created instance forwards public calls to the AdQualityCore singleton.
 * initialize calls the core directly on the caller's thread. setSegment and
 * sendCustomMediationRevenue instead post tasks through the Dispatcher.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import ads.bridge.AdQualityCore;
import ads.bridge.PostedTask;
import ads.bridge.Dispatcher;
import ads.bridge.RevenueReportTask;

/** The SDK's public entry point. */
public final class IronSourceAdQuality {
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    public static String getSDKVersion() {
        return StringFog.decrypt("", "");
    }

    public void initialize(Context context, String appKey) {
        // With no config given, a default is built: log level INFO, empty metadata, and nothing
        // else set.
        initialize(context, appKey, new ISAdQualityConfig.Builder().build());
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        AdQualityCore.getInstance().initialize(context, appKey, config);
    }

    public void setSegment(ISAdQualitySegment segment) {
        // The segment is passed on as given; a null segment is not rejected here.
        Dispatcher.post(new PostedTask(15, AdQualityCore.getInstance(), segment));
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // The reporter is made by init on the SDK thread: it is read there, after the init posted before.
        AdQualityCore core = AdQualityCore.getInstance();
        Dispatcher.post(() -> new RevenueReportTask(core.revenueReporter, revenue, 0).run());
    }
}
