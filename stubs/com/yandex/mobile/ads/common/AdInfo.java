// Stand-in for Yandex Mobile Ads' AdInfo class.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private Object adUnitId;
    public Object getAdUnitId() { return adUnitId; }
}
