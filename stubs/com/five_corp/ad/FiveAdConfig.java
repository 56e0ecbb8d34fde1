// Stand-in for FiveAd's FiveAdConfig class.
package com.five_corp.ad;

public class FiveAdConfig {
    public Object appId;
}
