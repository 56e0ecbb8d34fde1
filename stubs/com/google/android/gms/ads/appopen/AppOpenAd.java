// Stand-in for Google Mobile Ads' AppOpenAd class.
package com.google.android.gms.ads.appopen;

public class AppOpenAd {
    private Object responseInfo;
    public Object getResponseInfo() { return responseInfo; }

    public static abstract class AppOpenAdLoadCallback {
        public AppOpenAdLoadCallback() {}
        public void onAdLoaded(AppOpenAd ad) {}
    }
}
