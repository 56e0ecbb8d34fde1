// Stand-in for Smaato's InterstitialAdBase class.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private Object adSpaceId;
    private Object creativeId;
    public Object getAdSpaceId() { return adSpaceId; }
    public Object getCreativeId() { return creativeId; }
}
