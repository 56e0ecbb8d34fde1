// Stand-in for InMobi's Ad class.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    private Object contextData;
    private Object rewards;
    public Object getContextData() { return contextData; }
    public Object getRewards() { return rewards; }
}
