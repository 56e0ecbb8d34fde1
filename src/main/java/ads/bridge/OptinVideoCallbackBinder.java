/*
 * Installs the callback found in argument slot one on the opt-in video object in slot zero, then
 * returns null because the call has no result.
 */
package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackBinder implements Invoker
{
    @Override
    public Object invoke(final ArrayList list, final CallContext callContext) {
        ((PresageOptinVideo)list.get(0)).setOptinVideoCallback((PresageOptinVideoCallback)list.get(1));
        return null;
    }
}
