// Stand-in for AppLovin's AppLovinCommunicator class (topic subscriptions).
package com.applovin.communicator;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLovinCommunicator {
    private static AppLovinCommunicator instance;
    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) instance = new AppLovinCommunicator();
        return instance;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        synchronized (subscribers) {
            List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
            if (list == null) subscribers.put(topic, list = new ArrayList<>());
            if (!list.contains(subscriber)) list.add(subscriber);
        }
    }

    public AppLovinCommunicatorMessagingService getMessagingService() {
        return message -> {
            List<AppLovinCommunicatorSubscriber> list;
            synchronized (subscribers) {
                list = new ArrayList<>(subscribers.getOrDefault(message.getTopic(), new ArrayList<>()));
            }
            for (AppLovinCommunicatorSubscriber subscriber : list) subscriber.onMessageReceived(message);
        };
    }
}
