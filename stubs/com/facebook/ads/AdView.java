// Stand-in for Meta Audience Network's AdView class.
package com.facebook.ads;

public class AdView {
    private Object placementId;
    private AdListener adListener;
    public Object getPlacementId() { return placementId; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
}
