// Stand-in for AppLovin's AppLovinCommunicatorMessagingService interface (publishes a message to its topic).
package com.applovin.communicator;

public interface AppLovinCommunicatorMessagingService {
    void publish(AppLovinCommunicatorMessage message);
}
