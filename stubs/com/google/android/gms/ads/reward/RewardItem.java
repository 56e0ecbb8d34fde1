// Stand-in for Google Mobile Ads' RewardItem class.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private Object amount;
    private Object type;
    public Object getAmount() { return amount; }
    public Object getType() { return type; }
}
