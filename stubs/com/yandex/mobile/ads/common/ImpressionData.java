// Stand-in for Yandex Mobile Ads' ImpressionData class.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private Object rawData;
    public Object getRawData() { return rawData; }
}
