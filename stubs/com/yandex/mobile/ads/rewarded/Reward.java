// Stand-in for Yandex Mobile Ads' Reward class.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private Object amount;
    private Object type;
    public Object getAmount() { return amount; }
    public Object getType() { return type; }
}
