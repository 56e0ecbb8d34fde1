// Stand-in for AppLovin's AppLovinCommunicatorPublisher interface (the sender a message names).
package com.applovin.communicator;

public interface AppLovinCommunicatorPublisher {
}
