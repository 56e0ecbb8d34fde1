// Stand-in for the mediation SDK's IronSourceBannerLayout class.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    private Object placementName;
    public Object getPlacementName() { return placementName; }
}
