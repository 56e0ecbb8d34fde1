// Stand-in for AppLovin's AppLovinCommunicatorSubscriber listener interface.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();
    void onMessageReceived(AppLovinCommunicatorMessage message);
}
