// Stand-in for Smaato's AdPresenter class.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    private Object adSpaceId;
    private Object creativeId;
    public Object getAdSpaceId() { return adSpaceId; }
    public Object getCreativeId() { return creativeId; }
}
