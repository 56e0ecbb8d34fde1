// Stand-in for Amazon Publisher Services' DTBAdSize class.
package com.amazon.device.ads;

public class DTBAdSize {
    private Object dtbAdType;
    private Object pubSettings;
    private Object slotUUID;
    private Object interstitialAd;
    public Object getDTBAdType() { return dtbAdType; }
    public Object getPubSettings() { return pubSettings; }
    /**
     * Null here; the SDK returns the slot UUID given to its constructor.
     */
    public Object getSlotUUID() { return slotUUID; }
    public Object isInterstitialAd() { return interstitialAd; }
}
