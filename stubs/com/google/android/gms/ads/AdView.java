// Stand-in for Google Mobile Ads' AdView class.
package com.google.android.gms.ads;

public class AdView {
    private Object adSize;
    private Object adUnitId;
    private Object videoController;
    public Object getAdSize() { return adSize; }
    public Object getAdUnitId() { return adUnitId; }
    public Object getVideoController() { return videoController; }
}
