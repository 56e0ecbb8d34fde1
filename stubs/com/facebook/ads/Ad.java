// Stand-in for Meta Audience Network's Ad class.
package com.facebook.ads;

public class Ad {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
}
