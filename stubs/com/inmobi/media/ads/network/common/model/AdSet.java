// Stand-in for InMobi's AdSet class.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    private Object ads;
    private Object rewarded;
    public Object getAds() { return ads; }
    public Object isRewarded() { return rewarded; }
}
