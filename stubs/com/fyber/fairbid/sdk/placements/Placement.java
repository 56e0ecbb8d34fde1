// Stand-in for Fyber FairBid's Placement class.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    private Object adType;
    private Object name;
    public Object getAdType() { return adType; }
    public Object getName() { return name; }
}
