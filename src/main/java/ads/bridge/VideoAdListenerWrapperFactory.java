/*
 * Casts list index 0 to VideoAdListener and returns a DelegatingVideoAdListener wrapping it; the
 * call context is unused.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapperFactory implements Invoker{
    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        VideoAdListener videoAdListener = (VideoAdListener)objects.get(0);
        return new DelegatingVideoAdListener(videoAdListener);
    }
}
