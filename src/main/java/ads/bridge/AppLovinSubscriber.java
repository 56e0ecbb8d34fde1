package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class AppLovinSubscriber implements AppLovinCommunicatorSubscriber {
}
