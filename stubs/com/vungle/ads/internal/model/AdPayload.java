// Stand-in for Vungle's AdPayload class.
package com.vungle.ads.internal.model;

public class AdPayload {
    private Object adUnit;
    public Object adUnit() { return adUnit; }

    public static class AdUnit {
        private Object campaign;
        public Object getCampaign() { return campaign; }
    }
}
