// Stand-in for Fyber Marketplace's InneractiveAdContent class (the loaded ad's content).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdContent {
    private Object clickThroughUrl;
    private boolean videoAd;
    public Object getClickThroughUrl() { return clickThroughUrl; }
    public boolean isVideoAd() { return videoAd; }
}
