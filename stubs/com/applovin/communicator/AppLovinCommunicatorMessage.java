// Stand-in for AppLovin's AppLovinCommunicatorMessage class.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
    private Object messageData;
    public Object getMessageData() { return messageData; }
}
