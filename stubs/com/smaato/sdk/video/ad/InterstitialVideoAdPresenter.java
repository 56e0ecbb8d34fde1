// Stand-in for Smaato's InterstitialVideoAdPresenter class.
package com.smaato.sdk.video.ad;

public class InterstitialVideoAdPresenter {
    private com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener;
    public void setListener(com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener) { this.listener = listener; }
}
