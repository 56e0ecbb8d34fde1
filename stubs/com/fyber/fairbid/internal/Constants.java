// Stand-in for Fyber FairBid's Constants class.
package com.fyber.fairbid.internal;

public class Constants {

    public static class AdType {
        private Object placementType;
        public Object getPlacementType() { return placementType; }
    }
}
