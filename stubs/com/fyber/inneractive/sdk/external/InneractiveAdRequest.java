// Stand-in for Fyber Marketplace's InneractiveAdRequest class.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private Object spotId;
    public Object getSpotId() { return spotId; }
}
