// Stand-in for Smaato's RewardedAdEventListenerNotifications class.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    private com.smaato.sdk.rewarded.EventListener eventListener;
    public void setEventListener(com.smaato.sdk.rewarded.EventListener eventListener) { this.eventListener = eventListener; }
}
