/*
 * Casts the first argument to a communicator message and returns its message data; the call
 * context is unused.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;

public final class MessageDataFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        return ((AppLovinCommunicatorMessage) args.get(0)).getMessageData();
    }
}
