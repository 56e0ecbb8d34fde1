// Stand-in for AppLovin's MaxAd class.
package com.applovin.mediation;

public class MaxAd {
    private String creativeId;
    public String getCreativeId() { return creativeId; }
}
