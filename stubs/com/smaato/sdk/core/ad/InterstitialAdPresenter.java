// Stand-in for Smaato's InterstitialAdPresenter class.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {

    public interface Listener {
    }
}
