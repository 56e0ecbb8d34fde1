// Stand-in for InMobi's ContextData class.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    private Object advertisedContent;
    public Object getAdvertisedContent() { return advertisedContent; }
}
