/*
 * Invoker that subscribes to a topic on the AppLovinCommunicator for a given Context, registering
 * an AppLovinSubscriber built from the shared bridge, a name and the caller's CallContext.
 */
package ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

public final class CommunicatorSubscriber implements Invoker {
    public final AppLovinBridge bridge;

    public CommunicatorSubscriber(AppLovinBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        // Arguments are positional: 0 is the Context, 1 the subscriber name and 2 the topic; any
        // other order fails the casts.
        Context context = (Context) args.get(0);
        String name = (String) args.get(1);
        String topic = (String) args.get(2);
        final AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(context);
        communicator.subscribe(new AppLovinSubscriber(this.bridge, name, ctx), topic);
        return null;
    }
}
