// Stand-in for AppLovin's AppLovinCommunicatorMessage class.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    private Object messageData;
    private final String topic;
    /**
     * Ignores the publisher, which AppLovin's message records.
     */
    public AppLovinCommunicatorMessage(Bundle messageData, String topic, AppLovinCommunicatorPublisher publisher) { this.messageData = messageData; this.topic = topic; }
    public Object getMessageData() { return messageData; }
    public String getTopic() { return topic; }
}
