// Stand-in for the com.unity3d ads SDK's AdObject class.
package com.unity3d.ads.core.data.model;

public class AdObject {
    private Object loadOptions;
    private Object opportunityId;
    private Object placementId;
    private com.google.protobuf.ByteString trackingToken;
    public Object getLoadOptions() { return loadOptions; }
    public Object getOpportunityId() { return opportunityId; }
    public Object getPlacementId() { return placementId; }
    /**
     * Always null in this stub, unlike Unity's AdObject, whose token is non-null.
     */
    public com.google.protobuf.ByteString getTrackingToken() { return trackingToken; }
}
