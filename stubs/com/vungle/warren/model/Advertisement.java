// Stand-in for Vungle's Advertisement class.
package com.vungle.warren.model;

public class Advertisement {
    private Object adMarketId;
    private Object campaign;
    public Object getAdMarketId() { return adMarketId; }
    public Object getCampaign() { return campaign; }
}
