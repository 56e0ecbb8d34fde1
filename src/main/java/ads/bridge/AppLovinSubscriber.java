/*
 * Receives AppLovin communicator messages under a fixed id and forwards each one to the bridge's
 * dispatchAsync with the stored call context; getValue returns the subscriber itself.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinSubscriber implements AppLovinCommunicatorSubscriber, ValueSupplier {
    public final AppLovinBridge bridge;
    public final String id;
    public final CallContext callContext;

    public AppLovinSubscriber(AppLovinBridge bridge, String id, CallContext callContext) {
        this.bridge = bridge;
        this.id = id;
        this.callContext = callContext;
    }

    @Override
    public final String getCommunicatorId() {
        return this.id;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {
        // The message is forwarded uninspected as a one-element argument array, with this
        // subscriber as the dispatch source.
        this.bridge.dispatchAsync(this, this.callContext, StringFog.decrypt("", ""), new Object[]{message});
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
