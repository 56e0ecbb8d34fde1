// Stand-in for FiveAd's FiveAdCustomLayout class.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private Object advertiserName;
    public Object getAdvertiserName() { return advertiserName; }
}
