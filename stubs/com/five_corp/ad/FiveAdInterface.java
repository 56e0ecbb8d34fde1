// Stand-in for FiveAd's FiveAdInterface listener interface.
package com.five_corp.ad;

public interface FiveAdInterface {
    Object getAdParameter();
    Object getCreativeType();
    Object getFiveAdTag();
    FiveAdListener getListener();
    Object getSlotId();
    FiveAdState getState();
    void setListener(FiveAdListener listener);
    void setLoadListener(FiveAdLoadListener loadListener);
    void setViewEventListener(FiveAdViewEventListener viewEventListener);
}
